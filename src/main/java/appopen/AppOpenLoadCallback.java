/*
 * Receives the outcome of an app-open ad load and writes it to the holder chosen by kind. Kind 0
 * stores the ad and its load time on an AppOpenAdManager and clears that manager's loading flag.
 * Any other kind stores the ad and time on an AppOpenAdHolder. Each outcome is logged as
 * "app_open" or "splash_app_open" with the screen given.
 */
package appopen;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import app.ads2.AppOpenAdHolder;
import app.dispatch.AdEventLogger;

/** App-open ad load callback: 0 the return ad of AppOpenAdManager, 1 the splash ad of AppOpenAdHolder. */
public final class AppOpenLoadCallback extends AdLoadCallback {
    public final int kind;
    /**
     * Cast according to kind, so the holder's type must match the kind passed in.
     */
    public final Object holder;
    public final FirebaseAnalytics fa;
    public final String screen;

    public AppOpenLoadCallback(int kind, Object holder, FirebaseAnalytics fa, String screen) {
        this.kind = kind;
        this.holder = holder;
        this.fa = fa;
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(Object ad) {
        if (kind == 0) {
            AppOpenAdManager manager = (AppOpenAdManager) holder;
            manager.appOpenAd = (AppOpenAd) ad;
            // This time feeds isAdAvailable's four-hour check.
            manager.loadTime = new Date().getTime();
            // Cleared so the next loadAd call is not turned away.
            manager.isLoadingAd = false;
            AdEventLogger.logAdEvent("app_open", "load", screen, fa);
        } else {
            AppOpenAdHolder adHolder = (AppOpenAdHolder) holder;
            adHolder.ad = (AppOpenAd) ad;
            adHolder.loadTime = new Date().getTime();
            AdEventLogger.logAdEvent("splash_app_open", "load", screen, fa);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the manager has a loading flag. Without this reset, one failed load would make
        // every later loadAd return early.
        if (kind == 0) {
            ((AppOpenAdManager) holder).isLoadingAd = false;
            AdEventLogger.logAdEvent("app_open", "fail", screen, fa);
        } else {
            AdEventLogger.logAdEvent("splash_app_open", "fail", screen, fa);
        }
    }
}
