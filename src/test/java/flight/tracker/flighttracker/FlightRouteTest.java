/*
 * Tests the find-by-route screen in Robolectric: airports are picked through the two suggestion
 * fields, swapped and searched, and a result row opens the details screen. A route can also arrive
 * as a history "value" extra of two codes joined by "##", which searches at once without saving.
 * RouteSearchTask is fed a JSON result list directly to check what it skips and how many flights
 * it follows. A closed local port then checks that route, number and details requests all end when
 * the service cannot be reached.
 */
package flight.tracker.flighttracker;

import static flight.tracker.flighttracker.AppTestSupport.idleUntil;
import static flight.tracker.flighttracker.FlightNumberTest.ids;
import static flight.tracker.flighttracker.FlightNumberTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import app.history.SearchHistoryDbHelper;
import app.history.SearchHistoryEntry;
import app.listeners2.FlightStatusItem;
import app.listeners2.RouteSearchTask;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightDetails;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Find by route, and the flight-data requests' error paths, against the flight-data stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FlightRouteTest {

    @Before
    public void setUp() throws Exception {
        // useFlightData sets the data URL on every call, which undoes the unreachable port the
        // last test here sets.
        AppTestSupport.useFlightData();
        AppTestSupport.remoteConfig();
    }

    static Activity_FindByFlightRoute open(Intent intent) throws Exception {
        Activity_FindByFlightRoute screen = Robolectric.buildActivity(Activity_FindByFlightRoute.class, intent).setup().get();
        // The suggestion adapter is attached only after the airport list arrives, so open returns
        // once the fields can take input.
        idleUntil(() -> screen.flightFromInput.getAdapter() != null);
        return screen;
    }

    /** Types two letters and picks the one suggestion, as the field's drop-down does (both fields share one adapter). */
    static void pick(AutoCompleteTextView field, String typed) throws Exception {
        // Focus comes first so the field filters as its text is set; the wait ends when the filter
        // leaves exactly one suggestion starting with the typed letters.
        field.requestFocus();
        field.setText(typed);
        idleUntil(() -> field.getAdapter().getCount() == 1 && field.getAdapter().getItem(0).toString().startsWith(typed));
        // The item-click listener is called directly with a ListView over the same adapter so
        // position 0 resolves to that suggestion; the view and id are passed as null and 0.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }

    @Test
    public void pickedAndSwappedRouteListsTodaysFlightsSavedToHistoryAndRowOpensDetails() throws Exception {
        Activity_FindByFlightRoute screen = open(null);
        screen.findViewById(R.id.btnRouteSearch).performClick();
        assertEquals("Please fill required all fields", ShadowToast.getTextOfLatestToast());

        pick(screen.flightFromInput, "Pa");
        pick(screen.flightToInput, "Lo");
        // A picked suggestion shows as city and code, e.g. typing "Pa" gives "Paris - CDG".
        assertEquals("Paris - CDG London - LHR", screen.flightFromInput.getText() + " " + screen.flightToInput.getText());
        // Swap exchanges both the field texts and the savedFrom and savedTo codes the search uses,
        // turning CDG-LHR into LHR-CDG.
        screen.findViewById(R.id.btnSwap).performClick();
        assertEquals("London - LHR Paris - CDG LHR-CDG", screen.flightFromInput.getText() + " " + screen.flightToInput.getText()
                + " " + screen.savedFrom + "-" + screen.savedTo);

        screen.findViewById(R.id.btnRouteSearch).performClick();
        // Both conditions are checked so the list is filled and the dialog closed before
        // comparing; the ids are then compared as a set, so row order does not matter.
        idleUntil(() -> screen.flights.size() >= 2 && !screen.progressDialog.isShowing());
        // BA304 and AF1381 fly LHR-CDG today; BA304's flight of tomorrow is left out
        assertEquals(Set.of("3a1f3c01", "3a1f4d01"), new HashSet<>(ids(screen.flights)));
        SearchHistoryEntry saved = (SearchHistoryEntry) new SearchHistoryDbHelper(screen).getSearchHistory().get(0);
        // The route is saved as the two codes joined by "##" with type SearchByRoute.
        assertEquals("LHR##CDG SearchByRoute", saved.value + " " + saved.type);

        // Tapping row 1 opens details with the id of the second listed flight.
        row(screen.flightList, 1);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(Activity_FlightDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(ids(screen.flights).get(1), details.getStringExtra("flightId"));
    }

    @Test
    public void fromHistoryPrefilledAndSearchedUnsavedAndRouteWithoutFlightsShowsDialog() throws Exception {
        // From history the fields hold the bare codes, not the city and code text a picked
        // suggestion shows.
        Activity_FindByFlightRoute screen = open(new Intent().putExtra("value", "LHR##JFK"));
        assertEquals("LHR JFK", screen.flightFromInput.getText() + " " + screen.flightToInput.getText());
        idleUntil(() -> screen.flightList.getAdapter() != null);
        assertEquals(List.of("3a1f2b02"), ids(screen.flights));
        assertTrue(new SearchHistoryDbHelper(screen).getSearchHistory().isEmpty());

        // A route with no flights shows both the no-flight dialog and noMessageText.
        Activity_FindByFlightRoute none = open(new Intent().putExtra("value", "FRA##LHR"));
        idleUntil(() -> none.flightList.getAdapter() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, none.noMessageText.getVisibility());
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void routeSearchSkipsAirportResultsAndFollowsAtMostEight() throws Exception {
        Activity_FindByFlightRoute screen = open(null);
        screen.fromIntent = true;
        // One airport result followed by ten schedule results: the airport entry is skipped, all
        // ten schedules are cached, and at most eight are followed as flights, giving 10 and 8.
        StringBuilder results = new StringBuilder("{\"results\":[{\"id\":\"LHR\",\"label\":\"LHR/EGLL\",\"type\":\"airport\",\"detail\":{}}");
        for (int i = 0; i < 10; i++) results.append(",{\"id\":\"BA304\",\"label\":\"BA304/BAW304\",\"type\":\"schedule\",\"detail\":{}}");
        new RouteSearchTask(screen, results + "]}", 1).execute(new Void[0]);
        idleUntil(() -> screen.flights.size() >= 8 && !screen.progressDialog.isShowing());
        assertEquals(10, screen.cachedItems.size());
        assertEquals(8, screen.flights.size());
    }

    @Test
    public void unreachableServiceEndsEachSearchAndDetailsFallBack() throws Exception {
        int port;
        // Binding port 0 takes a free port and closing the socket leaves nothing listening there,
        // so every request to it fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("flighttracker.data.url", "http://127.0.0.1:" + port);
        Activity_FindByFlightRoute route = open(new Intent().putExtra("value", "LHR##CDG"));
        idleUntil(() -> route.flightList.getAdapter() != null);
        // The failed route search ends with the no-results text shown and the progress dialog
        // closed.
        assertEquals(View.VISIBLE, route.noMessageText.getVisibility());
        assertFalse(route.progressDialog.isShowing());

        Activity_FindByFlightNo number = Robolectric.buildActivity(Activity_FindByFlightNo.class).setup().get();
        number.etFlightNo.setText("BA117");
        number.etDate.setText(FlightNumberTest.TODAY);
        number.btnFlightSearch.performClick();
        idleUntil(() -> !number.progressDialog.isShowing());
        // idleUntil returns at its deadline without failing, so the condition is asserted again to
        // catch a dialog that never closed.
        assertFalse(number.progressDialog.isShowing());

        Activity_FlightDetails details = Robolectric.buildActivity(Activity_FlightDetails.class,
                new Intent().putExtra("flightId", "3a1f2b02").putExtra("flightData", new FlightStatusItem())).setup().get();
        idleUntil(() -> details.isDataLoaded);
        assertTrue(details.isDataLoaded);
    }
}
