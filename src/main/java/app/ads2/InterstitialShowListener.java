/*
 * Reports the lifecycle of a showing interstitial to AdEventLogger. On dismissal it hands control
 * back to a host callback and refills the matching static slot. kind picks both the event category
 * and which helper's slot and loader are used: AdHelper, StartInterstitialHelper or AdEventLogger.
 * The host is cast only on dismissal, so a host of the wrong type goes unnoticed until then.
 */
package app.ads2;

import android.app.Activity;

import helpers.StartInterstitialHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.AdEventLogger;

import helpers.AdHelper;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for a shown interstitial: logs the events and, on dismiss, notifies
 * the host, clears the shown ad and loads the next one unless told not to.
 */
public final class InterstitialShowListener extends FullScreenContentCallback {

    /**
     * Kind 0 needs an InterstitialEventListener host and kind 1 an InterstitialDismissListener.
     * Any other kind needs an AppOpenEventListener, or onAdDismissedFullScreenContent()
     * throws ClassCastException.
     */
    public final int kind;
    public final String screen;
    public final FirebaseAnalytics logger;
    public final Object host;
    public final boolean noReload;
    public final Activity activity;

    /**
     * activity and noReload are read only on dismissal. activity is handed to the next load
     * request, so the listener keeps it alive until then.
     */
    public InterstitialShowListener(String screen, FirebaseAnalytics fa,
                        Object target, boolean noReload, Activity activity, int mode) {
        kind = mode;
        this.screen = screen;
        logger = fa;
        host = target;
        this.noReload = noReload;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Show, click and impression only log. Every kind except 1 logs under "interstitial", and
        // only kind 1 uses "interstitial_getstart".
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("interstitial", "show", screen, logger);
                return;
            case 1:
                AdEventLogger.logAdEvent("interstitial_getstart", "show", screen, logger);
                return;
            default:
                AdEventLogger.logAdEvent("interstitial", "show", screen, logger);
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("interstitial", "click", screen, logger);
                return;
            case 1:
                AdEventLogger.logAdEvent("interstitial_getstart", "click", screen, logger);
                return;
            default:
                AdEventLogger.logAdEvent("interstitial", "click", screen, logger);
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("interstitial", "impression", screen, logger);
                return;
            case 1:
                AdEventLogger.logAdEvent("interstitial_getstart", "impression", screen, logger);
                return;
            default:
                AdEventLogger.logAdEvent("interstitial", "impression", screen, logger);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            // The host is notified first, then the slot is cleared, then a reload starts, so the
            // host's onAdDismissed runs while AdHelper.interstitialAd still holds the shown ad.
            // Only this branch resets a showing flag; the other kinds leave their helper's flags
            // as they are.
            case 0: {
                AdEventLogger.logAdEvent("interstitial", "dismiss", screen, logger);
                InterstitialEventListener callback = (InterstitialEventListener) host;
                callback.onAdDismissed();
                AdHelper.interstitialShowing = false;
                AdHelper.interstitialAd = null;
                if (!noReload) {
                    // The next load reuses the same activity, screen name, logger and host.
                    AdHelper.loadInterstitial(activity, screen, logger, callback);
                }
                return;
            }
            case 1: {
                AdEventLogger.logAdEvent("interstitial_getstart", "dismiss", screen, logger);
                InterstitialDismissListener callback = (InterstitialDismissListener) host;
                callback.onAdDismissed();
                StartInterstitialHelper.interstitialAd = null;
                if (!noReload) {
                    // For kind 1, the reload goes through StartInterstitialHelper.loadInterstitial
                    // with the same arguments.
                    StartInterstitialHelper.loadInterstitial(activity, screen, logger, callback);
                }
                return;
            }
            // For any kind other than 0 or 1, dismissal clears AdEventLogger.interstitialAd and
            // reloads through AdEventLogger.loadInterstitial with the same arguments.
            default: {
                AdEventLogger.logAdEvent("interstitial", "dismiss", screen, logger);
                AppOpenEventListener callback = (AppOpenEventListener) host;
                callback.onAdDismissed();
                AdEventLogger.interstitialAd = null;
                if (!noReload) {
                    AdEventLogger.loadInterstitial(activity, screen, logger, callback);
                }
            }
        }
    }

    /**
     * A failed show does nothing here. The slot keeps its ad, the host is not notified and nothing
     * is reloaded.
     */
    @Override
    public void onAdFailedToShowFullScreenContent() {
    }
}
