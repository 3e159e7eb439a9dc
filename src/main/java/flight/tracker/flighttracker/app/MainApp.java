/*
 * Tracks the activity in front and shows an app open ad when the whole app returns to the
 * foreground. The class registers itself for per-activity callbacks, which keep currentActivity up
 * to date. It also registers as a process lifecycle observer, whose onStart uses that activity
 * with appOpenAdManager. onCreate sets up preferences, analytics, the Mobile Ads SDK and
 * AdEventLogger, then creates appOpenAdManager, which onStart and onActivityStarted both
 * dereference.
 */
package flight.tracker.flighttracker.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.AdEventLogger;
import app.dispatch.PayloadDispatcher;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

import app.control.AppVisibilityController;

import app.listeners.EmptyInitListener;

import helpers.AdHelper;

import app.ads2.AppOpenAdHolder;

import appopen.AppOpenAdManager;
import appopen.AppOpenShowCallback;

import prefs.PrefsManager;

public class MainApp extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static boolean adsEnabled;
    public FirebaseAnalytics analytics;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public boolean isLifecycleRegistered = false;


    @Override
    public void onStart(LifecycleOwner owner) {
        Log.e("onStart: ", "called");

        // the first start only marks the app as started; later starts show the app open ad
        if (AdEventLogger.hasStartedOnce && !AdHelper.interstitialShowing) {
            AppOpenAdManager manager = appOpenAdManager;
            Activity activity = currentActivity;
            String screenName = getClass().getSimpleName();
            FirebaseAnalytics firebaseAnalytics = analytics;

            PayloadDispatcher dispatcher = new PayloadDispatcher(27, manager);

            // Both the logger's check for this activity and the remote config flag must allow it.
            // If no ad is ready, one is requested and nothing shows on this start.
            if (AdEventLogger.canShowAds(activity) && Activity_Launcher.remoteConfig.getBoolean("isAppOpenEnable")) {
                if (!manager.isAdAvailable()) {
                    manager.loadAd(activity, screenName, firebaseAnalytics);
                } else {
                    AppOpenAd appOpenAd = manager.appOpenAd;
                    AppOpenShowCallback showCallback =
                            new AppOpenShowCallback(manager, screenName, firebaseAnalytics, dispatcher, activity);
                    // The callback is attached, and AppOpenAdHolder.isShowing raised, before show
                    // so the ad's full-screen events reach AppOpenShowCallback.
                    appOpenAd.callbacks.fullScreenContentCallback = showCallback;

                    AppOpenAdHolder.isShowing = true;
                    appOpenAd.show(activity);

                    AdEventLogger.logAdEvent("app_open", "show", screenName, firebaseAnalytics);
                }
            }
        } else {
            AdEventLogger.hasStartedOnce = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, activities that start do not replace currentActivity, so the
        // activity recorded before the ad is kept.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onCreate() {
        super.onCreate();

        // observe with lifecycle observer
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener(new AppVisibilityController(21, this)));

        // register activity lifecycle callbacks
        registerActivityLifecycleCallbacks(this);

        // Initialize SharedPreferences
        if (PrefsManager.preferences == null) {
            // Preferences are created once under the package name in private mode; an existing
            // PrefsManager.preferences is kept.
            PrefsManager.preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            PrefsManager.preferences.edit();
        }

        // Initialize Firebase Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        MobileAds.initialize(this, new EmptyInitListener(2));

        // Initialize AdEventLogger
        AdEventLogger.init();

        // observe the process lifecycle to show the app open ad
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Initialize app open ad manager
        appOpenAdManager = new AppOpenAdManager();
    }


}
