/*
 * Links one showing of AppOpenAdManager's ad to the manager, the static AppOpenAdHolder.isShowing
 * flag and an InterstitialEventListener. Dismissal and show failure run the same reset. They
 * differ only in the logged event and the dispatcher method called, and both end by requesting a
 * fresh ad for the same screen and activity.
 */
package appopen;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads2.AppOpenAdHolder;
import app.ads2.InterstitialEventListener;
import app.dispatch.AdEventLogger;

/**
 * Full-screen callback of the return app-open ad: marks it shown, and once it is closed (or
 * cannot show) frees the slot, tells the dispatcher and loads the next one.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final String screen;
    public final FirebaseAnalytics fa;
    public final InterstitialEventListener dispatcher;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager manager, String screen, FirebaseAnalytics fa,
                               InterstitialEventListener dispatcher, Activity activity) {
        this.manager = manager;
        this.screen = screen;
        this.fa = fa;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Set only here; both end paths clear it.
        manager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Nulling the ad must come before loadAd. Otherwise isAdAvailable would still be true and
        // loadAd would return without loading.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // The static holder flag is reset too, so it does not stay true after this ad ends.
        AppOpenAdHolder.isShowing = false;
        AdEventLogger.logAdEvent("app_open", "dismiss", screen, fa);
        dispatcher.onAdDismissed();
        // The reload uses the activity captured at construction, not the one in front now.
        manager.loadAd(activity, screen, fa);
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        // Same reset as dismissal, so a failed show also frees the slot for the reload below.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        AppOpenAdHolder.isShowing = false;
        AdEventLogger.logAdEvent("app_open", "fail", screen, fa);
        dispatcher.onAdFailed();
        manager.loadAd(activity, screen, fa);
    }
}
