/*
 * Robolectric tests that set remote-config keys, tap a screen's button, and then check which house
 * ad appears and which activity is started. Each step key is tested with one value: 1 for start
 * and detail shows the web interstitial dialog, 2 for more shows the reward countdown dialog, 3
 * for home navigation opens the ad in a browser, and 4 goes straight on. The helpers drive the
 * main looper by hand, find ad dialogs by fragment tag, and pop started intents from the activity
 * shadow.
 */
package flight.tracker.flighttracker;

import static flight.tracker.flighttracker.AppTestSupport.idleUntil;
import static flight.tracker.flighttracker.AppTestSupport.remoteConfig;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.AppInfo.Activity_Start;
import flight.tracker.flighttracker.AppInfo.More_Activity;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.AdEventLogger;
import app.dispatch.NativeAdCache;
import helpers.AdHelper;

/** The ad step chosen by remote config before each move, house ads, and AdMob slots on no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdStepsTest {
    /**
     * The one ad URL that every house ad here loads or opens; the assertions compare against it.
     */
    private static final String AD = "https://ads.example.org/promo";

    @Before
    public void reset() {
        // Static ad fields and recorded analytics events outlive a single test in the same run. A
        // cached ad or a loading flag left over from one test would change what the next test
        // shows, so all of them are cleared here.
        AdHelper.interstitialAd = null;
        AdHelper.interstitialLoading = false;
        AdHelper.interstitialShowing = false;
        AdEventLogger.interstitialAd = null;
        NativeAdCache.nativeAd = null;
        NativeAdCache.nativeRequested = false;
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Advances the paused main looper clock by ms, running posted and delayed tasks that fall due
     * within that time.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Activity_Home home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Home.class).putExtra("username", "Alex");
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are ready.
        return Robolectric.buildActivity(Activity_Home.class, intent).setup().get();
    }

    /** The view of the ad dialog shown under tag; fails when none is shown. */
    private static View dialog(Activity a, String tag) {
        // A short idle lets the pending fragment transaction commit before the lookup by tag.
        idle(10);
        androidx.fragment.app.Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", f);
        return f.requireView();
    }

    private static Intent next(Activity a) {
        idle(10);
        // Pops the most recently started intent, so repeated calls walk back through earlier ones
        // and return null once none remain.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = next(from);
        assertNotNull("nothing opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startStepShowsWebInterstitialAndClosingOpensHome() throws Exception {
        remoteConfig("getStartNo", "1", "intentAdsUrl", AD);
        Activity_Start start = Robolectric.buildActivity(Activity_Start.class).setup().get();
        ((EditText) start.findViewById(R.id.etName)).setText("Alex");
        start.findViewById(R.id.btnStart).performClick();
        View ad = dialog(start, "InterstitialAdDialog");
        assertEquals(AD, shadowOf((WebView) ad.findViewById(R.id.webView)).getLastLoadedUrl());
        // Nothing is started while the ad is up; only closing it opens home, carrying the typed
        // name as "username".
        assertNull(next(start));
        ad.findViewById(R.id.ivClose).performClick();
        Intent home = next(start);
        assertEquals(Activity_Home.class.getName(), home.getComponent().getClassName());
        assertEquals("Alex", home.getStringExtra("username"));
    }

    @Test
    public void moreStepShowsRewardCountdownThenCloseOpensMore() throws Exception {
        // With reward_time at 3000 ms, one idle of 1000 ms leaves about 2 s on the countdown.
        // Close stays hidden until the further 2100 ms idle passes the 3000 ms mark.
        remoteConfig("moreNo", "2", "intentAdsUrl", AD, "reward_time", "3000");
        Activity_Home home = home();
        home.findViewById(R.id.imgMorebtn).performClick();
        View ad = dialog(home, "RewardAdDialog");
        idle(1000);
        assertEquals(View.GONE, ad.findViewById(R.id.ivClose).getVisibility());
        // The pattern accepts 2 or 1, so the check holds wherever the countdown tick lands around
        // the 2 s point.
        assertTrue(((TextView) ad.findViewById(R.id.tvCount)).getText().toString().matches("Skip in [12] seconds"));
        assertNull(next(home));
        idle(2100);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ivClose).getVisibility());
        ad.findViewById(R.id.ivClose).performClick();
        assertOpened(home, More_Activity.class);
    }

    @Test
    public void homeNavStepOpensAdInBrowserThenScreenOtherValuesGoStraightOn() throws Exception {
        remoteConfig("homeNavNo", "3", "intentAdsUrl", AD);
        Activity_Home home = home();
        home.findViewById(R.id.relativeFindFlightByRoute).performClick();
        assertOpened(home, Activity_FindByFlightRoute.class); // started last, after the browser
        // The browser intent comes second from next() because it was started before the route
        // screen.
        Intent browser = next(home);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AD, browser.getDataString());

        remoteConfig("homeNavNo", "4", "intentAdsUrl", AD);
        home = home();
        home.findViewById(R.id.relativeFindFlightByRoute).performClick();
        assertOpened(home, Activity_FindByFlightRoute.class);
        // With value 4, no browser intent and no interstitial dialog follow the route screen.
        assertNull(next(home));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("InterstitialAdDialog"));
    }

    @Test
    public void detailStepRunsAfterFlightNumberSearchAndClosingStaysOnResults() throws Exception {
        // Loads the flight data that the flight-number search reads.
        AppTestSupport.useFlightData();
        remoteConfig("detailNo", "1", "intentAdsUrl", AD);
        Activity_FindByFlightNo screen = Robolectric.buildActivity(Activity_FindByFlightNo.class).setup().get();
        screen.etFlightNo.setText("BA117");
        screen.etDate.setText("2024-01-01");
        shadowOf(screen).setCurrentFocus(screen.etFlightNo); // the user typing in it
        screen.findViewById(R.id.btnFlightSearch).performClick();
        View ad = dialog(screen, "InterstitialAdDialog");
        ad.findViewById(R.id.ivClose).performClick();
        idle(10);
        // Closing the detail ad removes the dialog and leaves the results screen running, with
        // nothing new started.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("InterstitialAdDialog"));
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
        idleUntil(() -> screen.recyclerFlightStatus.getAdapter() != null); // the search itself ends too
    }

    @Test
    public void customHomeBannerShowsItsImageAndTapOpensItsAd() throws Exception {
        // A local file URI to a drawable PNG serves as the banner image source.
        String image = new File("src/main/res/drawable/ic_plane.png").toURI().toString();
        // An enabled custom banner with step 3 shows the image, hides the default mRelBottom slot,
        // and opens the ad URL in the browser on tap.
        remoteConfig("isCustomHomeActBannerEnable", "true", "customHomeActBannerAdsImage", image,
                "customHomeActBannerAdsNo", "3", "customBannerAdsURL", AD);
        Activity_Home home = home();
        ImageView banner = home.findViewById(R.id.ivBannerAds);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.mRelBottom).getVisibility());
        idleUntil(() -> banner.getDrawable() != null);
        assertNotNull(banner.getDrawable());
        banner.performClick();
        Intent ad = next(home);
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals(AD, ad.getDataString());
    }

    @Test
    public void admobBannerSlotHidesAfterNoFill() throws Exception {
        remoteConfig("isNativeEnable", "true");
        Activity_Home home = home();
        idle(100);
        // After 100 ms the ad container is gone, because the failure path has hidden the slot.
        assertEquals(View.GONE, home.findViewById(R.id.mAdContainer).getVisibility());
        // Each recorded event is a pair whose first element is the event name.
        assertTrue(FirebaseAnalytics.getInstance(home).events.stream().anyMatch(e -> e.first.equals("admob_native_fail")));
    }
}
