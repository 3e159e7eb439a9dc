package app.ads2;

import app.listeners.RequestAndSplashListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.AdEventLogger;

import splash.SplashCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the splash app-open ad: on dismiss clears the held ad, logs the
 * event and completes the splash.
 */
public final class SplashAppOpenListener extends FullScreenContentCallback {

    public final AppOpenAdHolder holder;
    public final String screen;
    public final FirebaseAnalytics logger;
    public final SplashCallback finish;

    public SplashAppOpenListener(AppOpenAdHolder holder, String screen, FirebaseAnalytics fa, RequestAndSplashListener callback) {
        this.holder = holder;
        this.screen = screen;
        logger = fa;
        finish = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the ad first makes isAdAvailable return false before the splash completes.
        holder.ad = null;
        AppOpenAdHolder.isShowing = false;
        AdEventLogger.logAdEvent("splash_app_open", "dismiss", screen, logger);
        finish.complete();
    }

    /**
     * Only dismiss completes the splash. This event and onAdShowedFullScreenContent are ignored.
     */
    @Override
    public void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
