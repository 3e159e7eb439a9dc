package helpers;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;
import app.ads2.InterstitialEventListener;
import app.ads2.InterstitialLoadListener;
import app.ads2.InterstitialShowListener;
import app.dispatch.AdEventLogger;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

/** The main AdMob interstitial slot: preloaded by the launcher, shown before home navigation. */
public final class AdHelper {
    public static InterstitialAd interstitialAd;
    public static boolean interstitialLoading;
    /** True while the interstitial is on screen (no app-open ad then). */
    public static boolean interstitialShowing;

    public static void loadInterstitial(Activity activity, String screen, FirebaseAnalytics fa, InterstitialEventListener listener) {
        if (interstitialAd != null || interstitialLoading || !AdEventLogger.canShowAds(activity)) return;
        interstitialLoading = true;
        AdEventLogger.logAdEvent("interstitial", "request", screen, fa);
        InterstitialAd.load(activity, Activity_Launcher.remoteConfig.getString("interstitial_id"),
                new AdRequestData(new AdRequestBuilder()), new InterstitialLoadListener(screen, fa, 0));
    }

    /** Shows the loaded interstitial, else the listener's failure path goes on at once; noReload skips the next load. */
    public static void showAd(Activity activity, String screen, FirebaseAnalytics fa, boolean noReload, InterstitialEventListener listener) {
        if (interstitialAd == null || !AdEventLogger.canShowAds(activity)) {
            listener.onAdFailed();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new InterstitialShowListener(screen, fa, listener, noReload, activity, 0));
        interstitialShowing = true;
        interstitialAd.show(activity);
    }
}
