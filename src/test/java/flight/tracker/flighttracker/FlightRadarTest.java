/*
 * Exercises the flight radar screen in Robolectric: with a network it loads a fixed page into its
 * WebView, without one it shows an error view whose retry button tries again. It also checks the
 * prompt shown when location is off and how permission results are written to the
 * "applicationpreferences" file and answered with dialogs. Each test builds a fresh activity after
 * reset clears shared static state and switches location on.
 */
package flight.tracker.flighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.listeners.HomeAdListenerAndPrefs;

import flight.tracker.flighttracker.FlightSchedule.Activity_FlightRadar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The flight radar. */
@RunWith(RobolectricTestRunner.class)
public class FlightRadarTest {

    private static final String MAP = "https://tar1090.adsbexchange.com/";
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private Application app;

    @Before
    public void reset() {
        // These static fields are not reset between tests on their own, so both are cleared to
        // make the next build read this test's preferences.
        HomeAdListenerAndPrefs.instance = null;
        HomeAdListenerAndPrefs.preferences = null;
        app = RuntimeEnvironment.getApplication();
        // GPS and network providers are enabled by default, so only the location test gets the
        // location-off dialog.
        location(true);
    }

    private void location(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    private static Activity_FlightRadar radar() {
        return Robolectric.buildActivity(Activity_FlightRadar.class).setup().get();
    }

    /**
     * Presses OK on the most recent alert dialog and runs the main looper so whatever the click
     * posted, a started activity or a permission request, has happened before the assertions.
     */
    private static void tapPositive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlineLoadsTheMapAndBackCloses() {
        Activity_FlightRadar radar = radar();
        // Online and with location on, the page is loaded during setup and no dialog is shown.
        assertEquals(MAP, shadowOf(radar.webView).getLastLoadedUrl());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        radar.imgBackButton.performClick();
        assertTrue(radar.isFinishing());
    }

    @Test
    public void offlineShowsTheErrorViewWhoseRetryLoadsOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // No active network makes the screen treat itself as offline; the original info is kept so
        // it can be restored below.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity_FlightRadar radar = radar();
        View empty = radar.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(radar.getString(R.string.no_connection), ((TextView) radar.findViewById(R.id.msg)).getText().toString());
        assertNull(shadowOf(radar.webView).getLastLoadedUrl());
        // While still offline the retry leaves the error view visible and loads nothing; after the
        // network is restored the next retry hides it and loads the page.
        radar.findViewById(R.id.retry_button).performClick();
        assertEquals(View.VISIBLE, empty.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        radar.findViewById(R.id.retry_button).performClick();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(MAP, shadowOf(radar.webView).getLastLoadedUrl());
    }

    @Test
    public void locationOffOffersTheLocationSettings() {
        // With both providers off, the screen's dialog offers the system location settings on OK.
        location(false);
        Activity_FlightRadar radar = radar();
        tapPositive();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(radar).getNextStartedActivity().getAction());
    }

    @Test
    public void permissionResultsAreStoredAndAnswered() {
        Activity_FlightRadar radar = radar();
        String[] fine = {FINE};
        // Request code 4 with a granted result stores true under the permission name and shows no
        // dialog.
        radar.onRequestPermissionsResult(4, fine, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertTrue(app.getSharedPreferences("applicationpreferences", 0).getBoolean(FINE, false));
        // Denied for good (no rationale): the dialog leads to the app's settings page.
        radar.onRequestPermissionsResult(4, fine, new int[] {PackageManager.PERMISSION_DENIED});
        tapPositive();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(radar).getNextStartedActivity().getAction());
        // Denied once (rationale): the plain prompt asks again with code 4.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        radar.onRequestPermissionsResult(4, fine, new int[] {PackageManager.PERMISSION_DENIED});
        // Reading with a default of true proves false was actually written, not just left absent.
        assertTrue(!app.getSharedPreferences("applicationpreferences", 0).getBoolean(FINE, true));
        tapPositive();
        // OK on the rationale prompt requests the permission again, recorded with request code 4.
        assertEquals(4, shadowOf(radar).getLastRequestedPermission().requestCode);
    }
}
