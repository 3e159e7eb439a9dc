/*
 * Tests the home screen in Robolectric: each entry starts its screen, the location permission is
 * requested or explained first, a no-internet dialog waits for a network, and back asks through an
 * exit dialog before finishing. It also follows the More screen to search history, share, rate and
 * the privacy policy, building each next activity from the intent its button started. Before each
 * test the stub remote config is activated unchanged and the static interstitial ad is cleared, so
 * an ad from one test is not reused in the next.
 */
package flight.tracker.flighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;
import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;
import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.AppInfo.More_Activity;
import flight.tracker.flighttracker.AppInfo.PrivacyPolicy_Activity;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightRadar;
import flight.tracker.flighttracker.RecentFindFlightInfo.Activity_SearchHistory;

import helpers.AdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home, the exit dialog, More and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The store listing address that the share text must end with and the rate button must open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=flight.tracker.flighttracker";

    @Before
    public void reset() throws Exception {
        AppTestSupport.remoteConfig();
        AdHelper.interstitialAd = null;
    }

    private static Activity_Home home() {
        return Robolectric.buildActivity(Activity_Home.class, new Intent().putExtra("username", "Alex")).setup().get();
    }

    private static String opened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // in order.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachEntryOpensItsScreenAndMoreOpensMore() {
        Activity_Home home = home();
        // With no rationale needed, home requests the location permission right at start with
        // request code 4.
        assertEquals(4, shadowOf(home).getLastRequestedPermission().requestCode);
        // entries and screens are parallel arrays: the view at index i must open the screen at
        // index i, and every start must carry FLAG_ACTIVITY_CLEAR_TOP.
        int[] entries = {R.id.relativeFindFlightByRoute, R.id.linearCountry, R.id.linearAirlines, R.id.linearFindFlightByNo, R.id.linearRadar, R.id.imgMorebtn};
        Class<?>[] screens = {Activity_FindByFlightRoute.class, Activity_Airport.class, Activity_AirlineDetail.class,
                Activity_FindByFlightNo.class, Activity_FlightRadar.class, More_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    /** With native ads on, each return to home keeps a single ad card in the native slot. */
    @Test
    public void nativeSlotKeepsOneCardAcrossResumes() throws Exception {
        AppTestSupport.remoteConfig("isNativeEnable", "true");
        ActivityController<Activity_Home> home = Robolectric.buildActivity(Activity_Home.class, new Intent().putExtra("username", "Alex")).setup();
        // Three resumes in all, one from setup and two from these cycles, and the native frame
        // must still hold exactly one child.
        home.pause().resume().pause().resume();
        assertEquals(1, home.get().viewBinding.mFrmNative.getChildCount());
    }

    @Test
    public void locationRationaleDialogAsksAgainWithCode4() {
        // With a rationale required, home shows an explanation dialog and requests nothing until
        // OK is pressed; idling runs the request the click posted.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        Activity_Home home = home();
        assertNull(shadowOf(home).getLastRequestedPermission());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void offlineShowsNoInternetDialogAndRetryChecksAgain() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Offline, home opens a dialog whose btnRetry keeps it open while there is still no
        // network and closes it once the network is back.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity_Home home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View retry = dialog.findViewById(R.id.btnRetry);
        retry.performClick();
        assertTrue(dialog.isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        retry.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksToLeaveOrStay() {
        Activity_Home home = home();
        // Both the system back and the on-screen back button show the "ExitDialog" fragment;
        // idling the main looper lets the fragment transaction commit so findFragmentByTag can
        // find it.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        // btnNo removes the fragment and leaves home running, while btnYes below finishes home.
        exit.requireView().findViewById(R.id.btnNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ExitDialog"));
        assertFalse(home.isFinishing());
        home.findViewById(R.id.imgBackButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        exit.requireView().findViewById(R.id.btnYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreOpensHistoryShareRateAndPrivacyPolicy() throws Exception {
        Activity_Home home = home();
        home.findViewById(R.id.imgMorebtn).performClick();
        // next builds the started More_Activity from its intent so its buttons can be pressed in
        // turn, each start read back with opened or getNextStartedActivity.
        More_Activity more = AppTestSupport.next(home);
        more.btnSearchHistory.performClick();
        assertEquals(Activity_SearchHistory.class.getName(), opened(more));
        more.btnShareApp.performClick();
        // Share starts a chooser wrapping an ACTION_SEND intent, read through the class-typed
        // getParcelableExtra, whose text ends with the store address.
        Intent chooser = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        more.btnRateUs.performClick();
        // Rate opens an ACTION_VIEW intent on the store address itself.
        Intent rate = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        more.btnPrivacyPolicy.performClick();
        PrivacyPolicy_Activity privacy = AppTestSupport.next(more);
        // The policy screen loads its address into the WebView; the back buttons then finish the
        // policy and More screens.
        assertEquals("https://policy.example/privacy", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        privacy.imgBackButton.performClick();
        assertTrue(privacy.isFinishing());
        more.imgBackButton.performClick();
        assertTrue(more.isFinishing());
    }
}
