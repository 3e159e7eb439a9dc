/*
 * Tracks one app-open ad. loadAd starts a request unless one is running or a fresh ad is held.
 * AppOpenLoadCallback fills appOpenAd and loadTime, and AppOpenShowCallback clears the ad after
 * use so the next load can start.
 */
package appopen;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;
import app.dispatch.AdEventLogger;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

/** The app-open ad shown when the app comes back to the foreground (MainApp.onStart). */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public long loadTime;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    /** A loaded ad is usable for four hours. */
    public boolean isAdAvailable() {
        // 3600000 ms is one hour, so the limit is 14,400,000 ms. An ad loaded at time t is usable
        // until just before t plus four hours.
        return appOpenAd != null && new Date().getTime() - loadTime < 3600000 * 4;
    }

    public void loadAd(Activity activity, String screen, FirebaseAnalytics fa) {
        // These guards keep at most one request in flight and keep a still-valid ad from being
        // replaced.
        if (isLoadingAd || isAdAvailable()) return;
        // Set before the load so a repeat call during it returns early. AppOpenLoadCallback clears
        // it on both success and failure.
        isLoadingAd = true;
        AdEventLogger.logAdEvent("app_open", "request", screen, fa);
        AppOpenAd.load(activity, Activity_Launcher.remoteConfig.getString("app_open_id"),
                new AdRequestData(new AdRequestBuilder()), new AppOpenLoadCallback(0, this, fa, screen));
    }
}
