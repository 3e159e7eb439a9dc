/*
 * Drives the find-by-number screen and the flight details screen in Robolectric against the
 * flight-data server that AppTestSupport.useFlightData points the app at. Each test builds a
 * screen, fills its fields or passes an intent, then polls with idleUntil until the asynchronous
 * search or details load shows in the views. A tapped result row is followed through the started
 * intent, whose flightId and flightData extras feed Activity_FlightDetails. The static helpers
 * ids, row and text, and the TODAY constant, are also used by FlightRouteTest.
 */
package flight.tracker.flighttracker;

import static flight.tracker.flighttracker.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.SearchHistoryDbHelper;
import app.history.SearchHistoryEntry;
import app.listeners2.FlightStatusItem;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.google.android.gms.maps.GoogleMap;

/** Find by flight number and the flight details, against the flight-data stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FlightNumberTest {
    /**
     * Today in the yyyy-MM-dd form the date field holds and the history value stores, fixed once
     * at class load in the default time zone with a US locale so digits and separators stay as
     * written.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());

    /**
     * Runs before every test: useFlightData sets flighttracker.data.url again each time, so a test
     * that points the app at another address does not carry into the next, and remoteConfig with
     * no pairs activates the stub config file unchanged.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useFlightData();
        AppTestSupport.remoteConfig();
    }

    /**
     * Casts each element to FlightStatusItem, so a list holding anything else fails with
     * ClassCastException; order is kept, which lets tests compare against List.of.
     */
    static List<String> ids(List<?> flights) {
        List<String> ids = new ArrayList<>();
        for (Object f : flights) ids.add(((FlightStatusItem) f).flightId);
        return ids;
    }

    /** Lays the list out and taps row i. */
    static View row(RecyclerView list, int i) {
        // Measures and lays the list out in a 1000 by 2000 box so the RecyclerView creates and
        // binds its rows; before layout it has no children and getChildAt would return null.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // The click runs the row's listener, which starts the details activity; the same bound row
        // is returned so callers can read its text views.
        list.getChildAt(i).performClick();
        return list.getChildAt(i);
    }

    @Test
    public void numberAndPickedDateListThatDaysFlightsSavedToHistoryAndRowOpensDetails() throws Exception {
        // With both fields empty the search button only shows a toast and starts no request.
        Activity_FindByFlightNo screen = Robolectric.buildActivity(Activity_FindByFlightNo.class).setup().get();
        screen.btnFlightSearch.performClick();
        assertEquals("Please fill required all fields", ShadowToast.getTextOfLatestToast());

        screen.etFlightNo.setText("BA117");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Tapping the date field opens a DatePickerDialog; setting tomorrow and pressing OK writes
        // the date back in yyyy-MM-dd form, and idleUntil waits for the dialog to close before the
        // field is read.
        screen.etDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !picker.isShowing());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime());
        assertEquals(day, screen.etDate.getText().toString());

        screen.btnFlightSearch.performClick();
        // The adapter is set only once the search completes, so a non-null adapter marks the end
        // of the asynchronous request.
        idleUntil(() -> screen.recyclerFlightStatus.getAdapter() != null);
        assertEquals(List.of("3a1f2b03"), ids(screen.flights)); // the picked day's flight only
        // The newest history entry holds the number and day joined by "##" with type SearchByNo;
        // this is the same format the next test passes back as the "value" extra.
        SearchHistoryEntry saved = (SearchHistoryEntry) new SearchHistoryDbHelper(screen).getSearchHistory().get(0);
        assertEquals("BA117##" + day + " SearchByNo", saved.value + " " + saved.type);

        View row = row(screen.recyclerFlightStatus, 0);
        assertEquals("BA117", ((TextView) row.findViewById(R.id.txtFlightNumber)).getText().toString());
        // getNextStartedActivity returns the intent recorded by the row click; it carries both the
        // flight id and the whole serialized row.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals("3a1f2b03", details.getStringExtra("flightId"));
        assertEquals("3a1f2b03", ((FlightStatusItem) details.getSerializableExtra("flightData")).flightId);
    }

    @Test
    public void fromHistoryPrefilledRowOpensDetailsWithFieldsRouteAndTwoPins() throws Exception {
        // A "value" extra in the history format prefills number and date by splitting at "##" and
        // starts the search at once, with no button press.
        Activity_FindByFlightNo screen = Robolectric.buildActivity(Activity_FindByFlightNo.class,
                new Intent().putExtra("value", "BA117##" + TODAY)).setup().get();
        assertEquals("BA117 " + TODAY, screen.etFlightNo.getText() + " " + screen.etDate.getText());
        idleUntil(() -> screen.recyclerFlightStatus.getAdapter() != null);
        assertEquals(List.of("3a1f2b02"), ids(screen.flights));
        assertTrue(new SearchHistoryDbHelper(screen).getSearchHistory().isEmpty()); // not saved again

        row(screen.recyclerFlightStatus, 0);
        // Only create() runs here so a TextWatcher can be attached to the date view before start
        // and resume trigger the data load; the watcher records which thread wrote the text.
        ActivityController<Activity_FlightDetails> opened = Robolectric.buildActivity(Activity_FlightDetails.class,
                shadowOf(screen).getNextStartedActivity()).create();
        Activity_FlightDetails details = opened.get();
        Thread[] dateSetOn = new Thread[1];
        details.fromDateText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { dateSetOn[0] = Thread.currentThread(); }
            @Override public void afterTextChanged(Editable s) {}
        });
        opened.start().postCreate(null).resume().visible();
        idleUntil(() -> !details.progressDialog.isShowing());
        // After a successful fetch isDataLoaded stays false; the fallback test below sees it true
        // when the details come from the passed row instead.
        assertFalse(details.isDataLoaded);
        assertSame(Looper.getMainLooper().getThread(), dateSetOn[0]); // views are set on the main thread
        // Thirteen values are joined with "|" so one assertion covers every field and shows all
        // mismatches together; "--" is what the arrival gate shows here.
        assertEquals("BA117|London Heathrow Airport|London (LHR)|John F. Kennedy International Airport|New York (JFK)|5|B32|8|--|British Airways|BAW|Boeing 777-336(ER)|G-STBA",
                String.join("|", text(details.flightNumberText), text(details.departureAirportText), text(details.departureIataText),
                        text(details.arrivalAirportText), text(details.arrivalIataText), text(details.departureTerminalText),
                        text(details.departureGateText), text(details.arrivalTerminalText), text(details.arrivalGateText),
                        text(details.airlineNameText), text(details.iataText), text(details.aircraftNameText), text(details.registrationText)));
        assertEquals("08:25 AM", text(details.scheduledDepartureText));
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(Calendar.getInstance().getTime()), text(details.fromDateText));
        // The map object records what the screen drew: one route line of two points from origin to
        // destination, one marker per airport titled with its name, the camera target and the map
        // type.
        GoogleMap map = details.googleMap;
        assertEquals(1, map.routeLines.size());
        assertEquals(2, map.routeLines.get(0).points.size());
        assertEquals("London Heathrow Airport|John F. Kennedy International Airport", map.markers.get(0).title + "|" + map.markers.get(1).title);
        assertEquals(40.6413, map.cameraTarget.latitude, 1e-6); // camera on the destination
        assertEquals(4, map.mapType);
    }

    @Test
    public void unknownNumberShowsNoFlightDialogAndUnknownIdFallsBackToTheRowsData() throws Exception {
        Activity_FindByFlightNo screen = Robolectric.buildActivity(Activity_FindByFlightNo.class).setup().get();
        screen.etFlightNo.setText("XX9");
        screen.etDate.setText(TODAY);
        // "XX9" with today's date matches nothing; the adapter is still set, which ends the wait,
        // and the no-flight dialog is then showing until its btnYes is pressed.
        screen.btnFlightSearch.performClick();
        idleUntil(() -> screen.recyclerFlightStatus.getAdapter() != null);
        Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(none.isShowing());
        none.findViewById(R.id.btnYes).performClick();
        assertFalse(none.isShowing());

        FlightStatusItem row = new FlightStatusItem();
        row.flightNumber = "BA304";
        row.originName = "London Heathrow Airport";
        row.destinationName = "Paris Charles de Gaulle Airport";
        row.scheduledDeparture = "01/Jan/2030 10:30 AM";
        row.scheduledArrival = "01/Jan/2030 12:45 PM";
        row.actualDeparture = "N/A";
        row.estimatedArrival = "01/Jan/2030 12:45 PM";
        // "zzz" is an id the server does not know, so the details screen falls back to the
        // flightData row: fromDateText gets the date part of scheduledDeparture and
        // scheduledDepartureText its clock time without the AM marker, while empty terminal and
        // gate show "--".
        Activity_FlightDetails details = Robolectric.buildActivity(Activity_FlightDetails.class,
                new Intent().putExtra("flightId", "zzz").putExtra("flightData", row)).setup().get();
        idleUntil(() -> !details.progressDialog.isShowing());
        // The fallback path marks the data as loaded.
        assertTrue(details.isDataLoaded);
        assertEquals("BA304|London Heathrow Airport|01/Jan/2030|10:30|--|--",
                String.join("|", text(details.flightNumberText), text(details.departureAirportText), text(details.fromDateText),
                        text(details.scheduledDepartureText), text(details.departureTerminalText), text(details.arrivalGateText)));
        // The row carries no aircraft data, so the aircraft block is hidden, yet both airport
        // markers are still placed on the map.
        assertEquals(View.GONE, details.aircraftInfoLayout.getVisibility());
        assertEquals(2, details.googleMap.markers.size());
    }

    /**
     * Reads a TextView's current text as a String so it can be compared or joined.
     */
    static String text(TextView view) {
        return view.getText().toString();
    }
}
