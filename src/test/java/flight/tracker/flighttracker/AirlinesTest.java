/*
 * Robolectric tests of the airline list and an airline's flights screen. Each test starts with no
 * cached interstitial, fresh remote config and the flight data loaded. The helpers wait with
 * idleUntil for the asynchronous loads and row layout before asserting. The tests cover the list
 * count, filtering by name and codes, opening an airline's flights with its ICAO code, opening a
 * flight's details with its id, and the empty case.
 */
package flight.tracker.flighttracker;

import static flight.tracker.flighttracker.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AdEventLogger;
import app.flightinfo.FlightItem;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;
import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightDetails;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The airlines list and an airline's flights, against the flight-data stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AirlinesTest {

    @Before
    public void setUp() throws Exception {
        AdEventLogger.interstitialAd = null;
        AppTestSupport.remoteConfig();
        AppTestSupport.useFlightData();
    }

    private static Activity_AirlineDetail airlines() throws InterruptedException {
        Activity_AirlineDetail a = Robolectric.buildActivity(Activity_AirlineDetail.class).setup().get();
        // airlineAdapter is assigned only once the list data has arrived, so waiting on it means
        // the list is filled.
        idleUntil(() -> a.airlineAdapter != null);
        return a;
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until the row is laid out; waiting here
        // keeps the next line from dereferencing null.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listFiltersAndOpensFlights() throws Exception {
        Activity_AirlineDetail a = airlines();
        // The data holds four airlines, and the first row shows the name with its ICAO code in
        // txtCode.
        assertEquals(4, a.recyclerAirlineList.getAdapter().getItemCount());
        assertEquals("British Airways", text(row(a.recyclerAirlineList, 0), R.id.txtAirlineName));
        assertEquals("BAW", text(row(a.recyclerAirlineList, 0), R.id.txtCode));
        assertFalse(a.progressDialog.isShowing());
        ((EditText) a.findViewById(R.id.etSearchAirline)).setText("emir");
        assertEquals(1, a.recyclerAirlineList.getAdapter().getItemCount());
        row(a.recyclerAirlineList, 0).findViewById(R.id.relativeMainView).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_AirlineRelatedFlight.class.getName(), next.getComponent().getClassName());
        assertEquals("UAE", next.getStringExtra("icao"));
    }

    /** The filter reads the name, the IATA code and the ICAO code, case ignored; no match empties the list; back closes. */
    @Test
    public void filterMatchesNameOrCodes() throws Exception {
        Activity_AirlineDetail a = airlines();
        EditText search = a.findViewById(R.id.etSearchAirline);
        // Each pair is a query and the single name it should leave. The first matches a name in
        // capitals. The lower-case "ek" and "afr" appear in none of the names, so those two match
        // by code alone.
        String[][] cases = {{"LUFT", "Lufthansa"}, {"ek", "Emirates"}, {"afr", "Air France"}};
        for (String[] c : cases) {
            search.setText(c[0]);
            assertEquals(c[0], 1, a.recyclerAirlineList.getAdapter().getItemCount());
            assertEquals(c[1], text(row(a.recyclerAirlineList, 0), R.id.txtAirlineName));
        }
        search.setText("zzz");
        assertEquals(0, a.recyclerAirlineList.getAdapter().getItemCount());
        a.imgBackButton.performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Waits until the flights list has count entries and the progress dialog is closed. When count
     * is above 0, it also waits for the adapter to show count rows. With count 0 the adapter stays
     * null, so that part is skipped.
     */
    private static Activity_AirlineRelatedFlight flights(String icao, int count) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("icao", icao);
        Activity_AirlineRelatedFlight f = Robolectric.buildActivity(Activity_AirlineRelatedFlight.class, intent).setup().get();
        idleUntil(() -> f.flights.size() == count && !f.progressDialog.isShowing()
                && (count == 0 || f.recyclerView.getAdapter() != null && f.recyclerView.getAdapter().getItemCount() == count));
        return f;
    }

    @Test
    public void airlineFlightsListedAndOpenDetails() throws Exception {
        Activity_AirlineRelatedFlight f = flights("BAW", 2);
        assertEquals("BAW", f.titleText.getText().toString());
        assertEquals(View.GONE, f.noRecordText.getVisibility());
        // The row order is not fixed, so the two shown names are sorted before their flight-number
        // prefixes are checked.
        String[] shown = {text(row(f.recyclerView, 0), R.id.txtFlightName), text(row(f.recyclerView, 1), R.id.txtFlightName)};
        Arrays.sort(shown);
        assertTrue(shown[0], shown[0].startsWith("BA117 - "));
        assertTrue(shown[1], shown[1].startsWith("BA304 - "));
        assertTrue(text(row(f.recyclerView, 0), R.id.txtFlightFrom).startsWith("London (LHR)"));
        row(f.recyclerView, 1).findViewById(R.id.relativeMainView).performClick();
        Intent next = shadowOf(f).getNextStartedActivity();
        assertEquals(Activity_FlightDetails.class.getName(), next.getComponent().getClassName());
        // The id passed on is that of the tapped row at position 1, and it must be one of this
        // airline's two flight ids.
        assertEquals(((FlightItem) f.flights.get(1)).flightId, next.getStringExtra("flightId"));
        assertTrue(Arrays.asList("3a1f2b02", "3a1f3c01").contains(next.getStringExtra("flightId")));
    }

    /** An airline with no live flight: loading ends and "no record" shows instead of the list; back closes. */
    @Test
    public void airlineWithoutFlightsShowsNoRecord() throws Exception {
        // This code has no live flights in the data, so the wait is for zero flights and a closed
        // dialog.
        Activity_AirlineRelatedFlight f = flights("DLH", 0);
        assertEquals(View.VISIBLE, f.noRecordText.getVisibility());
        assertEquals("No record found", f.noRecordText.getText().toString());
        // No adapter is set when the result is empty; the no-record text shows instead.
        assertEquals(null, f.recyclerView.getAdapter());
        assertFalse(f.progressDialog.isShowing());
        f.backButton.performClick();
        assertTrue(f.isFinishing());
    }
}
