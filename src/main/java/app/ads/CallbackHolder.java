/*
 * Routes task-completion callbacks to one of three targets selected by kind. It either releases a
 * waiting latch, starts the launcher screen's ad loading and splash timer after a successful task,
 * or passes the task's outcome to a Kotlin coroutine continuation. kind is fixed at construction
 * while value stays mutable, and getValue returns value for every kind. The no-argument
 * constructor leaves value null, so a CountDownLatch must be assigned before onComplete runs.
 */
package app.ads;

import android.os.RemoteException;

import app.adinternal.VideoOptionsWrapper;
import app.adloader.AdRequestData;
import app.adloader.AdRequestBuilder;
import app.adloader.NativeAdLoader;
import app.adloader.NativeAdLoaderBuilder;
import app.ads2.NativeAdFailedListener;
import app.dispatch.AdEventLogger;
import app.dispatch.NativeAdCache;
import app.dispatch.ValueHolder;
import app.listeners.SplashCountDownTimer;
import async.CompletionListener;
import tasks.TaskResult;
import callbacks.AdCallback;
import app.config.RemoteConfig;
import kotlinx.coroutines.CancellableContinuation;
import helpers.AdHelper;
import app.video.VideoSettings;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import helpers.StartInterstitialHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

import java.util.concurrent.CountDownLatch;
import ads.AdLog;

/**
 * Serves three jobs, chosen by kind, and value's type must match: 0 a CountDownLatch, 1 an
 * Activity_Launcher, 2 or any other kind a CancellableContinuation.
 */
public final class CallbackHolder implements CompletionListener, ValueHolder {
    public final int   kind;
    public       Object value;

    /**
     * Selects kind 0 with value still null.
     */
    public CallbackHolder() {
        this.kind = 0;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0:
            default:
                return value;
        }
    }

    @Override
    public final void onComplete(TaskResult task) {
        switch (kind) {
            case 0:
                ((CountDownLatch) value).countDown();
                break;
            case 1:
                // An unsuccessful task does nothing here, so no ads are loaded and the splash
                // timer never starts.
                if (task.isSuccessful()) {
                    Activity_Launcher activityLauncher = (Activity_Launcher) value;
                    RemoteConfig config = Activity_Launcher.remoteConfig;
                    FirebaseAnalytics firebaseAnalytics = activityLauncher.analytics;
                    String screen = activityLauncher.className;
                    boolean canShowAds = AdEventLogger.canShowAds(activityLauncher);
                    // Only the native ad path depends on canShowAds and the "isNativeEnable"
                    // remote flag. The interstitial loads and splash timer below run on every
                    // successful task.
                    if (canShowAds && config.getBoolean("isNativeEnable")) {
                        NativeAdLoaderBuilder loaderBuilder = new NativeAdLoaderBuilder(activityLauncher, config.getString("native_id"));
                        loaderBuilder.forNativeAd(new AdCallback(screen, 25, firebaseAnalytics));
                        // The muted settings are passed to a second VideoSettings, and that one is
                        // wrapped into both option parcels.
                        VideoSettings options = new VideoSettings();
                        options.startMuted = true;
                        VideoSettings videoOptions = new VideoSettings(options);
                        try {
                            // A RemoteException is only logged, and building continues without
                            // these options.
                            loaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsWrapper(videoOptions), false, 0, 0, false, 0));
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to specify native ad options", e);
                        }
                        loaderBuilder.withAdListener(new NativeAdFailedListener(screen, firebaseAnalytics, 1));
                        try {
                            // Set again after the listener is attached, with one argument
                            // different from the earlier call. The second parcel is the one last
                            // handed to the delegate.
                            loaderBuilder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsWrapper(videoOptions), false, 2, 0, false, 0));
                        } catch (RemoteException e) {
                            AdLog.warn("Failed to specify native ad options", e);
                        }
                        // The loader is built on each successful completion, even when the request
                        // below is skipped.
                        NativeAdLoader nativeAdLoader = loaderBuilder.build();
                        // The native ad is requested only once per process
                        if (!NativeAdCache.nativeRequested) {
                            AdRequestData adRequest = new AdRequestData(new AdRequestBuilder());
                            nativeAdLoader.loadAd(adRequest);
                            AdEventLogger.logAdEvent("admob_native", "request", screen, firebaseAnalytics);
                            // The flag is set only after the request is sent and logged, so later
                            // completions in the same process skip the request.
                            NativeAdCache.nativeRequested = true;
                        }
                    }
                    // Three separate interstitial loaders run, each reporting to its own listener
                    // field on the launcher.
                    AdHelper.loadInterstitial(activityLauncher, screen, activityLauncher.analytics, activityLauncher.splashAdListener);
                    StartInterstitialHelper.loadInterstitial(activityLauncher, screen, activityLauncher.analytics, activityLauncher.startInterstitialListener);
                    AdEventLogger.loadInterstitial(activityLauncher, screen, activityLauncher.analytics, activityLauncher.interstitialDoneListener);
                    // The duration is parsed from the "splash_time" remote string, for example
                    // "3000" gives 3000. A non-numeric value throws NumberFormatException out of
                    // onComplete before the timer starts.
                    SplashCountDownTimer splashTimer = new SplashCountDownTimer(
                            activityLauncher,
                            Long.parseLong(config.getString("splash_time")),
                            0);
                    // Throws NullPointerException at this point if value is null.
                    activityLauncher.getClass();
                    splashTimer.start();
                }

                break;
            case 2:
            default:
                Exception e = task.getException();
                // A non-null exception takes precedence and resumes the continuation with a
                // failure result. Without one, a canceled task cancels the continuation with no
                // cause, and any other task resumes it with getResult().
                if (e == null) {
                    if (task.canceled) {
                        ((CancellableContinuation) value).cancel(null);
                    } else {
                        ((CancellableContinuation) value).resumeWith(task.getResult());
                    }
                } else {
                    ((CancellableContinuation) value).resumeWith(kotlin.ResultKt.createFailure(e));
                }
                break;
        }
    }

    /**
     * value must have the type that kind requires, or the cast in onComplete throws
     * ClassCastException.
     */
    public CallbackHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Selects kind 1, so value must be an Activity_Launcher.
     */
    public CallbackHolder(Object value) {
        this.kind = 1;
        this.value = value;
    }
}
