/*
 * Robolectric tests of the airport list and the airport detail screen, each starting with no
 * cached interstitial, fresh remote config and the flight data loaded. The list tests check
 * counts, filtering by several fields, and the ICAO code passed on a tap. The detail tests check
 * the text fields, the map's marker, camera, zoom and type, and copying by tap. They also check
 * the error path for an unknown code and for an unreachable service. The latter is set up through
 * a system property that points the data URL at a closed local port.
 */
package flight.tracker.flighttracker;

import static flight.tracker.flighttracker.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AdEventLogger;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;
import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirportDetail;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The airports list and the airport detail. */
@RunWith(RobolectricTestRunner.class)
public class AirportsTest {

    @Before
    public void setUp() throws Exception {
        AdEventLogger.interstitialAd = null;
        AppTestSupport.remoteConfig();
        AppTestSupport.useFlightData();
    }

    private static Activity_Airport airports() throws InterruptedException {
        Activity_Airport a = Robolectric.buildActivity(Activity_Airport.class).setup().get();
        // airportAdapter is set only after the list data arrives, so later counts see the filled
        // list.
        idleUntil(() -> a.airportAdapter != null);
        return a;
    }

    private static String rowName(Activity_Airport a, int position) throws InterruptedException {
        // Waits until the row is laid out, since its view holder is null before that.
        idleUntil(() -> a.airportList.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder row = a.airportList.findViewHolderForAdapterPosition(position);
        return ((TextView) row.itemView.findViewById(R.id.txtAirportName)).getText().toString();
    }

    @Test
    public void listFiltersAndOpensDetail() throws Exception {
        Activity_Airport a = airports();
        // There are five airports unfiltered. The "france" query leaves one, and its tap passes
        // "LFPG".
        assertEquals(5, a.airportList.getAdapter().getItemCount());
        assertEquals("London Heathrow Airport", rowName(a, 0));
        assertFalse(a.progressDialog.isShowing());
        ((EditText) a.findViewById(R.id.etAirportName)).setText("france");
        assertEquals(1, a.airportList.getAdapter().getItemCount());
        assertEquals("Paris Charles de Gaulle Airport", rowName(a, 0));
        a.airportList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearMainView).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_AirportDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("LFPG", next.getStringExtra("icao"));
    }

    /** Each field the filter reads, case ignored; no match empties the list, clearing restores it and rows index it again. */
    @Test
    public void filterMatchesCityCountryNameState() throws Exception {
        Activity_Airport a = airports();
        EditText search = a.findViewById(R.id.etAirportName);
        // The queries in order are a city in capitals, a country, part of a name and part of a
        // state, each leaving exactly one airport.
        String[][] cases = {{"NEW YORK", "John F. Kennedy International Airport"}, {"germany", "Frankfurt Airport"},
                {"heathrow", "London Heathrow Airport"}, {"ile-de", "Paris Charles de Gaulle Airport"}};
        for (String[] c : cases) {
            search.setText(c[0]);
            assertEquals(c[0], 1, a.airportList.getAdapter().getItemCount());
            assertEquals(c[1], rowName(a, 0));
        }
        // A query found in several airports keeps all of them, three here.
        search.setText("united");
        assertEquals(3, a.airportList.getAdapter().getItemCount());
        search.setText("zzz");
        assertEquals(0, a.airportList.getAdapter().getItemCount());
        // Clearing the query restores all five.
        search.setText("");
        assertEquals(5, a.airportList.getAdapter().getItemCount());
        // Called for its wait, so the row at position 1 exists before it is clicked. That row
        // opens "KJFK", which shows positions index the full list again.
        rowName(a, 1);
        a.airportList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearMainView).performClick();
        assertEquals("KJFK", shadowOf(a).getNextStartedActivity().getStringExtra("icao"));
        a.imgBackButton.performClick();
        assertTrue(a.isFinishing());
    }

    private static Activity_AirportDetail detail(String icao) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("icao", icao);
        Activity_AirportDetail d = Robolectric.buildActivity(Activity_AirportDetail.class, intent).setup().get();
        // The detail counts as ready once the progress dialog closes, which happens on both the
        // success and error paths.
        idleUntil(() -> !d.progressDialog.isShowing());
        return d;
    }

    @Test
    public void detailShowsFactsPinAndCopies() throws Exception {
        Activity_AirportDetail d = detail("EGLL");
        assertEquals("London Heathrow Airport", d.nameText.getText().toString());
        assertEquals("United Kingdom (GB)", d.countryText.getText().toString());
        assertEquals("London", d.cityText.getText().toString());
        assertEquals("TW6 1QG", d.postalText.getText().toString());
        GoogleMap map = d.googleMap;
        assertEquals(1, map.markers.size());
        assertEquals("London Heathrow Airport", map.markers.get(0).title);
        assertEquals(51.4706, map.cameraTarget.latitude, 1e-6);
        assertEquals(12f, map.zoom, 0f);
        // 4 is GoogleMap.MAP_TYPE_HYBRID, and 12 is the camera zoom set for the pin.
        assertEquals(4, map.mapType);
        ClipboardManager clipboard = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the phone text copies it to the clipboard with a toast. Tapping the website next
        // replaces that clip.
        d.phoneText.performClick();
        assertEquals("+44 844 335 1801", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
        d.websiteText.performClick();
        assertEquals("https://www.heathrow.com/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** An ICAO code the service does not know (404), or no service: loading ends with a message, no facts or pin; back closes. */
    @Test
    public void unknownAirportTakesErrorPath() throws Exception {
        Activity_AirportDetail d = detail("XXXX");
        assertFalse(d.progressDialog.isShowing());
        assertEquals("Airport details could not be loaded", ShadowToast.getTextOfLatestToast());
        // On the error path the fields stay empty, no marker is placed, and the activity stays
        // open until back is tapped.
        assertEquals("", d.countryText.getText().toString());
        assertEquals("", d.phoneText.getText().toString());
        assertTrue(d.googleMap.markers.isEmpty());
        assertFalse(d.isFinishing());
        d.backButton.performClick();
        assertTrue(d.isFinishing());

        int port;
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so connections to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Redirects the data service to the closed port, so the next detail load cannot reach it.
        System.setProperty("flighttracker.data.url", "http://127.0.0.1:" + port);
        // Clears the earlier toast, so the check below sees only the one shown by the offline
        // screen.
        ShadowToast.reset();
        Activity_AirportDetail offline = detail("EGLL");
        assertEquals("Airport details could not be loaded", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.googleMap.markers.isEmpty());
    }
}
