/*
 * Logs a failed native ad load under "admob_native" and clears the loading flag of the slot that
 * kind selects. That slot is NativeAdManager for kind 0 and NativeAdCache for any other kind. Kind
 * 0 also hides the screen's ad slot through hideOnFail.
 */
package app.ads2;

import com.google.firebase.analytics.FirebaseAnalytics;

import nativeads.NativeAdManager;

import app.flightinfo.VisibilityUpdater;

import app.dispatch.NativeAdCache;
import app.dispatch.AdEventLogger;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for a failed native ad load: logs the failure and clears the loading flag.
 */
public final class NativeAdFailedListener extends AdListener {

    public final int kind;
    public final String screen;
    public final FirebaseAnalytics logger;
    /** Kind 0: the screen's ad slot, hidden on no fill. */
    public VisibilityUpdater hideOnFail;

    public NativeAdFailedListener(String screen, FirebaseAnalytics fa, int kind) {
        this.kind = kind;
        this.screen = screen;
        logger = fa;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("admob_native", "fail", screen, logger);
                // Any exception while setting the flag is swallowed, so the hide still runs.
                // hideOnFail is called without a null check, so it must be assigned before a
                // kind-0 failure or NullPointerException is thrown.
                try { NativeAdManager.nativeAdLoading = false; } catch (Exception ignored) { }
                hideOnFail.hide();
                return;
            default:
                AdEventLogger.logAdEvent("admob_native", "fail", screen, logger);
                try { NativeAdCache.nativeAdLoading = false; } catch (Exception ignored) { }
                return;
        }
    }
}
