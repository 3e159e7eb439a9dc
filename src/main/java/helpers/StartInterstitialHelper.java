/*
 * Starts at most one interstitial load for the start slot. The static fields act as a shared
 * guard: while an ad is cached or a load is running, further calls return at once. The method also
 * returns when AdEventLogger.canShowAds refuses. Otherwise it marks loading, logs a "request"
 * event, and loads the unit id from remote config, with an InterstitialLoadListener taking the
 * result.
 */
package helpers;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;
import app.ads2.InterstitialDismissListener;
import app.ads2.InterstitialLoadListener;
import app.dispatch.AdEventLogger;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

/** The app's second interstitial slot ("interstitial_getstart", for the Start screen). */
public final class StartInterstitialHelper {
    public static InterstitialAd interstitialAd;
    public static boolean interstitialLoading;

    public static void loadInterstitial(Activity activity, String screen, FirebaseAnalytics fa, InterstitialDismissListener listener) {
        if (interstitialAd != null || interstitialLoading || !AdEventLogger.canShowAds(activity)) return;
        // Set before the asynchronous load starts, so a second call that arrives before any
        // callback stops at the guard above.
        interstitialLoading = true;
        AdEventLogger.logAdEvent("interstitial_getstart", "request", screen, fa);
        InterstitialAd.load(activity, Activity_Launcher.remoteConfig.getString("interstitial_id"),
                new AdRequestData(new AdRequestBuilder()), new InterstitialLoadListener(screen, fa, 1));
    }
}
