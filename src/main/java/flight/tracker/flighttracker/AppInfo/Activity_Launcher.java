/*
 * Starts the app. onCreate makes sure the shared static remoteConfig exists, then, when online,
 * fetches it and may run a consent request if "isGdprDialog" is set. It preloads a splash app-open
 * ad into the singleton AppOpenAdHolder and registers a notification channel on Android O and
 * later. openNextScreen then uses config flags to either post an AppOpenAdTask or go straight to
 * NavigationActivity. remoteConfig is static and read by other screens such as Activity_Home.
 */
package flight.tracker.flighttracker.AppInfo;

import app.ads.CallbackHolder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.WindowManager;

import appset.CallbackDispatcher;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import appopen.AppOpenLoadCallback;
import app.listeners.RequestAndSplashListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.AdEventLogger;
import app.dispatch.ConsentManager;
import app.dispatch.ConsentProvider;
import app.dispatch.ConsentRequester;
import app.dispatch.PayloadDispatcher;
import app.dispatch.ServiceLocator;

import flight.tracker.flighttracker.OnBoarding.NavigationActivity;
import flight.tracker.flighttracker.R;

import app.notify.NotificationChannelFactory;

import app.consent.ConsentUpdateTask;

import app.listeners.AppOpenAdTask;
import app.listeners.EmptyInitListener;

import app.ads2.AppOpenAdHolder;

import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;

import app.config.RemoteConfig;

import app.builders.DebugSettingsBuilder;

import app.settings.DebugSettings;

import app.params.ConsentRequestParams;

import app.callbacks.ConsentFailureCallback;

import app.control.AppVisibilityController;

import base.BaseActivity;

public class Activity_Launcher extends BaseActivity {

    /**
     * Shared across activities; onCreate fills it through loadRemoteConfig only when it is null,
     * and Activity_Home may later replace it.
     */
    public static RemoteConfig remoteConfig;
    /**
     * Set only when online and "isGdprDialog" is true; otherwise it stays null.
     */
    public ConsentManager consentInfo;

    public final CallbackDispatcher splashAdListener = new CallbackDispatcher(18, this);
    public final PayloadDispatcher startInterstitialListener = new PayloadDispatcher(23, this);
    public final RequestAndSplashListener interstitialDoneListener = new RequestAndSplashListener(17, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int version = Build.VERSION.SDK_INT;

        // A translucent status bar lets the launcher layout draw beneath it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.launcher_activity);
        analytics = FirebaseAnalytics.getInstance(this);

        // The config is loaded only when no instance exists yet, online or not.
        if (remoteConfig == null) AdEventLogger.loadRemoteConfig();
        if (AdEventLogger.isNetworkAvailable(this)) {
            // When offline, this whole block is skipped.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new CallbackHolder(1, this));

            // The fetch above completes later through its listener, so this reads the values
            // active at this moment.
            if (remoteConfig.getBoolean("isGdprDialog")) {
                Log.w("ContentValues", "==");

                DebugSettings debugSettings = new DebugSettingsBuilder(this).build();
                ConsentRequestParams paramsBuilder = new ConsentRequestParams();
                paramsBuilder.debugSettings = debugSettings;
                ConsentRequestParams consentParams = new ConsentRequestParams(paramsBuilder);

                consentInfo = ((ConsentProvider) ServiceLocator.getInstance(this).consentProvider).create();

                AppVisibilityController successListener = new AppVisibilityController(19, this);
                ConsentFailureCallback failureListener = new ConsentFailureCallback(15);
                // Mark the consent request as started before it is queued
                synchronized (consentInfo.lock) {
                    consentInfo.requestStarted = true;
                }
                ConsentRequester requester = consentInfo.requester;
                requester.executor.execute(
                        new ConsentUpdateTask(requester, this, consentParams, successListener, failureListener, 2));


                // MobileAds is initialized here only if canRequestAds() is already true at this
                // point.
                if (consentInfo.canRequestAds()) {
                    MobileAds.initialize(this, new EmptyInitListener(1));
                }
            }
        }

        // Runs whether online or not; the holder is created lazily, and only one instance is ever
        // kept.
        if (remoteConfig.getBoolean("isSplashAvailable")) {
            if (AppOpenAdHolder.instance == null) {
                AppOpenAdHolder.instance = new AppOpenAdHolder();
            }
            AppOpenAdHolder adHolder = AppOpenAdHolder.instance;
            FirebaseAnalytics analytics = this.analytics;

            // Loads only when online and no ad is already held, so an ad loaded earlier is reused
            // rather than fetched again.
            if (AdEventLogger.isNetworkAvailable(this) && remoteConfig.getBoolean("isSplashAvailable") && !adHolder.isAdAvailable()) {
                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                AdRequestData adRequest = new AdRequestData(requestBuilder);
                String className = this.className;

                AdEventLogger.logAdEvent("splash_app_open", "request", className, analytics);
                String adUnitId = remoteConfig.getString("splash_app_open_id");
                // The load result goes to AppOpenLoadCallback, which receives the holder so it can
                // store the ad there.
                AppOpenAd.load(this, adUnitId, adRequest, new AppOpenLoadCallback(1, adHolder, analytics, className));
            }
        }

        // Notification channels exist only from API 26 onward.
        if (version >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelFactory.create();
            getSystemService(NotificationManager.class)
                    .createNotificationChannel(channel);
        }
    }

    /**
     * Order of priority: the third-party splash flag, then the custom tab flag, then
     * NavigationActivity directly; an exception while reading config also falls back to
     * NavigationActivity. Only the direct paths finish this activity here, while the posted tasks
     * receive the activity.
     */
    public static void openNextScreen(Activity_Launcher activity) {
        try {
            if (remoteConfig.getBoolean("isThirdPartySplashAppOpen")) {
                new Handler(Looper.getMainLooper()).post(
                        new AppOpenAdTask(activity, 0));

            } else if (remoteConfig.getBoolean("isCustomTabSplashAppOpen")) {
                new Handler(Looper.getMainLooper()).post(
                        new AppOpenAdTask(activity, 1));

            } else {
                Intent intent = new Intent(activity, NavigationActivity.class);
                activity.startActivity(intent);
                activity.finish();

            }
        } catch (Exception e) {
            Intent intent = new Intent(activity, NavigationActivity.class);
            activity.startActivity(intent);
            activity.finish();

        }
        // Applied on every path, including right after posting a task that has not run yet.
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onBackPressed() {
        // After super.onBackPressed, the task is moved to the back and the process is killed, so
        // all static state, including remoteConfig and the held ads, is lost.
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
