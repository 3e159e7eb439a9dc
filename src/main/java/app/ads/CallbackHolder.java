package app.ads;

import android.os.RemoteException;

import adconfig.OptionsParcel;
import adloader.AdRequest;
import adloader.AdRequestBuilder;
import adloader.NativeAdLoader;
import adloader.NativeAdLoaderBuilder;
import app.ads2.NativeAdFailedListener;
import app.dispatch.AdEventLogger;
import app.dispatch.NativeAdCache;
import app.dispatch.ValueHolder;
import app.listeners.SplashCountDownTimer;
import async.CompletionListener;
import async.TaskResult;
import async.TaskResultImpl;
import callbacks.AdCallback;
import config.RemoteSettings;
import continuation.PendingContinuation;
import helpers.AdHelper;
import options.MediaOptions;

import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.ni1;
import com.google.firebase.analytics.FirebaseAnalytics;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

import java.util.concurrent.CountDownLatch;

/**
 * Serves three jobs, chosen by kind, and value's type must match: 0 a CountDownLatch, 1 an
 * Activity_Launcher, 2 or any other kind a PendingContinuation.
 */
public final class CallbackHolder implements CompletionListener, ValueHolder {
    public final int   kind;
    public       Object value;

    /**
     * Kind 0 with no value: value must be set to a CountDownLatch before onComplete runs.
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
            // Releases one waiter per completion, whether or not the task succeeded.
            case 0:
                ((CountDownLatch) value).countDown();
                break;
            case 1:
                // On a failed task nothing is loaded and the splash timer never starts.
                if (task.isSuccessful()) {
                    Activity_Launcher activityLauncher = (Activity_Launcher) value;
                    RemoteSettings config = Activity_Launcher.remoteConfig;
                    FirebaseAnalytics firebaseAnalytics = activityLauncher.firebaseAnalytics;
                    String mAdmobNativeId = activityLauncher.adPlacement;
                    boolean isNative = AdEventLogger.canShowAds(activityLauncher);
                    // The native loader is built only when canShowAds holds and the remote flag
                    // isNativeEnable is on.
                    if (isNative && config.getBoolean("isNativeEnable")) {
                        NativeAdLoaderBuilder adLoader = new NativeAdLoaderBuilder(activityLauncher, config.getString("native_id"));
                        adLoader.setLoadedCallback(new AdCallback(mAdmobNativeId, 25, firebaseAnalytics));
                        MediaOptions options = new MediaOptions();
                        options.enabled = true;
                        MediaOptions build = new MediaOptions(options);
                        try {
                            // A RemoteException here is logged and loading carries on without
                            // these options.
                            adLoader.service.a2(new jk(4, false, -1, false, 1, new OptionsParcel(build), false, 0, 0, false, 1 - 1));
                        } catch (RemoteException e) {
                            com.bumptech.glide.c_2.W("Failed to specify native ad options", e);
                        }
                        adLoader.setAdListener(new NativeAdFailedListener(mAdmobNativeId, firebaseAnalytics, 1));
                        try {
                            adLoader.service.a2(new jk(4, false, -1, false, 1, null, false, 2, 0, false, 1 - 1));
                        } catch (RemoteException e) {
                            com.bumptech.glide.c_2.W("Failed to specify native ad options", e);
                        }
                        NativeAdLoader builder = adLoader.build();
                        // The native ad is requested only once per process
                        if (!NativeAdCache.nativeRequested) {
                            AdRequest loader = new AdRequest(new AdRequestBuilder());
                            builder.load(loader);
                            AdEventLogger.logEvent("admob_native", "request", mAdmobNativeId, firebaseAnalytics);
                            NativeAdCache.nativeRequested = true;
                        }
                    }
                    // These three loaders run on every successful task, whether or not the native
                    // ad was requested.
                    AdHelper.loadAd(activityLauncher, mAdmobNativeId, activityLauncher.firebaseAnalytics, activityLauncher.adHelperHolder);
                    ni1.l(activityLauncher, mAdmobNativeId, activityLauncher.firebaseAnalytics, activityLauncher.adLoaderHolder);
                    AdEventLogger.loadAd(activityLauncher, mAdmobNativeId, activityLauncher.firebaseAnalytics, activityLauncher.adLoggerHolder);
                    // Long.parseLong throws NumberFormatException on an empty or non-numeric
                    // splash_time, so the timer is never started.
                    SplashCountDownTimer splashTimer = new SplashCountDownTimer(
                            activityLauncher,
                            Long.parseLong(config.getString("splash_time")),
                            0);
                    activityLauncher.getClass();
                    splashTimer.start();
                }

                break;
            case 2:
            default:
                // An exception wins over cancellation. With no exception, a cancelled task cancels
                // the continuation, and any other task resumes it with the result.
                Exception e = task.getException();
                if (e == null) {
                    // Requires the concrete TaskResultImpl, or the cast throws.
                    if (((TaskResultImpl) task).canceled) {
                        ((PendingContinuation) value).cancel(null);
                    } else {
                        ((PendingContinuation) value).resumeWith(task.getResult());
                    }
                } else {
                    ((PendingContinuation) value).resumeWith(AdEventLogger.toFailure(e));
                }
                break;
        }
    }

    /**
     * Kinds other than 0 and 1 behave like kind 2.
     */
    public CallbackHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 1: value must be an Activity_Launcher.
     */
    public CallbackHolder(Object value) {
        this.kind = 1;
        this.value = value;
    }
}
