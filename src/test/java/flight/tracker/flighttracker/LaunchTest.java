/*
 * Robolectric tests that build Activity_Launcher under different remote config values and advance
 * the main looper clock to check when it opens NavigationActivity and what it starts on the way:
 * the notification channel, the consent request, the splash ad request and its failure, the
 * promotion dialog and the browser page. The last test calls MainApp.onStart directly to check
 * when an app-open ad is requested and when one is shown. Each test reads logged event names from
 * the FirebaseAnalytics instance and started intents from the launcher's shadow. Shared statics on
 * the ad holders are reset before each test, so a showing flag left by one test cannot block
 * another.
 */
package flight.tracker.flighttracker;

import static flight.tracker.flighttracker.AppTestSupport.remoteConfig;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.AppInfo.More_Activity;
import flight.tracker.flighttracker.OnBoarding.NavigationActivity;
import flight.tracker.flighttracker.app.MainApp;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AppOpenAdDialog;
import app.ads2.AppOpenAdHolder;
import app.dispatch.AdEventLogger;
import helpers.AdHelper;

/** Launch (splash, channel, consent, splash ad steps) and the app-open ad on return. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private FirebaseAnalytics analytics;

    @Before
    public void reset() {
        // Same application-wide instance the app logs to; clearing its events here keeps events()
        // limited to what the current test triggered.
        analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        analytics.events.clear();
        // Static state is shared by all tests in one JVM: a leftover holder or a true isShowing
        // from the app-open ad test would change what later tests see, and interstitialShowing
        // left true suppresses the app-open request.
        AppOpenAdHolder.instance = null;
        AppOpenAdHolder.isShowing = false;
        AdHelper.interstitialShowing = false;
    }

    private static void idle(long ms) {
        // Runs every main-looper task due within the next ms of fake time, so splash and countdown
        // timers fire with no real waiting; idle(1900) then idle(200) crosses a 2000 ms
        // splash_time only on the second call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private List<String> events() {
        // The first element of each event is its name; parameters are dropped.
        return analytics.events.stream().map(e -> e.first).collect(Collectors.toList());
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        // Robolectric pops the most recently started intent, so a second call reaches the one
        // started before it; a popped intent is not returned again.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchShowsSplashMakesChannelThenOpensOnboardingAfterSplashTime() throws Exception {
        remoteConfig("splash_time", "2000");
        // setup() runs create, start and resume, so the channel and the splash timer exist before
        // any idling.
        Activity_Launcher launcher = Robolectric.buildActivity(Activity_Launcher.class).setup().get();
        NotificationManager nm = launcher.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("flight_tracker"));
        // isGdprDialog is not set here, so no consent request object is made.
        assertNull(launcher.consentInfo);
        // At 1900 ms the 2000 ms splash has not elapsed, so nothing is started and the launcher
        // stays open; 200 ms more (2100 in total) passes it.
        idle(1900);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
        idle(200);
        assertOpened(launcher, NavigationActivity.class);
        assertTrue(launcher.isFinishing());
    }

    /** A first launch offline loads the config it reads and makes the channel, with no fetch. */
    @Test
    public void firstLaunchOfflineLoadsTheConfig() {
        // A null static config stands for a first launch in this process; with no active network
        // the launcher still ends up with a config object and the channel.
        Activity_Launcher.remoteConfig = null;
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity_Launcher launcher = Robolectric.buildActivity(Activity_Launcher.class).setup().get();
        assertNotNull(Activity_Launcher.remoteConfig);
        assertNotNull(launcher.getSystemService(NotificationManager.class).getNotificationChannel("flight_tracker"));
    }

    @Test
    public void gdprAsksConsentAndSplashAdNoFillStillOpensOnboarding() throws Exception {
        remoteConfig("isGdprDialog", "true", "isSplashAvailable", "true", "splash_time", "1000");
        Activity_Launcher launcher = Robolectric.buildActivity(Activity_Launcher.class).setup().get();
        // With isGdprDialog true the consent request starts during setup, and the splash ad
        // request is logged at once.
        assertTrue(launcher.consentInfo.requestStarted);
        assertTrue(events().contains("splash_app_open_request"));
        // No ad fills, so by 1100 ms, past splash_time 1000, the failure is logged and onboarding
        // opens anyway.
        idle(1100);
        assertTrue(events().contains("splash_app_open_fail"));
        assertOpened(launcher, NavigationActivity.class);
    }

    @Test
    public void splashAppOpenStepsRunThenOpenOnboarding() throws Exception {
        // third-party: the promotion dialog with its app_open_time countdown; closing it opens onboarding
        remoteConfig("isThirdPartySplashAppOpen", "true", "splash_time", "1000", "app_open_time", "2000");
        Activity_Launcher launcher = Robolectric.buildActivity(Activity_Launcher.class).setup().get();
        // Past splash_time 1000 the dialog is shown instead of onboarding; its countdown runs for
        // app_open_time 2000, so the next arrow stays hidden and nothing is started until 2100 ms
        // more have passed.
        idle(1100);
        AppOpenAdDialog dialog = (AppOpenAdDialog) launcher.getSupportFragmentManager().findFragmentByTag("AppOpenAdsDialog");
        View view = dialog.requireView();
        assertEquals("Flight Tracker", ((TextView) view.findViewById(R.id.tvGameName)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tvCount).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ivNext).getVisibility());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        idle(2100);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ivNext).getVisibility());
        // The close is only tried once the arrow shows; idle(10) lets the posted navigation run.
        view.findViewById(R.id.bottomLayout).performClick();
        idle(10);
        assertOpened(launcher, NavigationActivity.class);
        assertTrue(launcher.isFinishing());

        // custom tab: the appOpenNoURL page in the browser, then onboarding
        remoteConfig("isCustomTabSplashAppOpen", "true", "splash_time", "1000", "appOpenNoURL", "https://ads.example.org/open");
        launcher = Robolectric.buildActivity(Activity_Launcher.class).setup().get();
        idle(1100);
        // Two intents are queued, the browser view for appOpenNoURL and then onboarding; since the
        // most recent comes off first, onboarding is asserted before the browser.
        assertOpened(launcher, NavigationActivity.class); // started last, after the browser
        Intent browser = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://ads.example.org/open", browser.getDataString());
    }

    @Test
    public void secondForegroundStartAsksForAppOpenAdAndShowsALoadedOne() throws Exception {
        remoteConfig("isAppOpenEnable", "true");
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        Activity screen = Robolectric.buildActivity(More_Activity.class).setup().get();
        // MainApp tracks the resumed activity, and the app-open ad is shown on it.
        assertSame(screen, app.currentActivity);
        analytics.events.clear();
        // Reset so the next onStart counts as the first foreground start, which only marks the app
        // as started; the second start is then blocked by the interstitial flag, and only the
        // third asks for an ad.
        AdEventLogger.hasStartedOnce = false;
        app.onStart(ProcessLifecycleOwner.get()); // the first start only marks the app as started
        assertFalse(events().contains("app_open_request"));
        AdHelper.interstitialShowing = true;      // no app-open ad over an interstitial
        app.onStart(ProcessLifecycleOwner.get());
        assertFalse(events().contains("app_open_request"));
        AdHelper.interstitialShowing = false;
        app.onStart(ProcessLifecycleOwner.get());
        assertTrue(events().contains("app_open_request"));
        // The load failure arrives on a posted task; after it the manager must no longer be
        // loading.
        idle(10);
        assertTrue(events().contains("app_open_fail"));
        assertFalse(app.appOpenAdManager.isLoadingAd);

        // a loaded ad is shown on the next return; once closed the next screen becomes current again
        final Activity[] shownOn = new Activity[1];
        // An ad whose show only records the activity it was given; with loadTime set to now, the
        // next onStart shows it instead of requesting a new one.
        app.appOpenAdManager.appOpenAd = new AppOpenAd() {
            @Override public void show(Activity activity) { shownOn[0] = activity; }
        };
        app.appOpenAdManager.loadTime = System.currentTimeMillis();
        // Kept in a local because the test reads this ad's callbacks after the show.
        AppOpenAd ad = app.appOpenAdManager.appOpenAd;
        app.onStart(ProcessLifecycleOwner.get());
        assertSame(screen, shownOn[0]);
        assertTrue(AppOpenAdHolder.isShowing);
        // Showing and then dismissing clears isShowing, and a screen created afterwards becomes
        // currentActivity again.
        ad.callbacks.fullScreenContentCallback.onAdShowedFullScreenContent();
        ad.callbacks.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenAdHolder.isShowing);
        Activity later = Robolectric.buildActivity(More_Activity.class).setup().get();
        assertSame(later, app.currentActivity);
    }
}
