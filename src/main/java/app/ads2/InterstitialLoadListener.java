/*
 * Handles the result of an interstitial load by writing into one of three static slots, each an ad
 * field paired with a loading flag. It logs the result under a category chosen by kind. Both
 * success and failure clear the loading flag, so a new load can start after either. Success stores
 * the ad and failure nulls it.
 */
package app.ads2;

import helpers.StartInterstitialHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdLoadCallback;

import app.dispatch.AdEventLogger;

import com.google.android.gms.ads.LoadAdError;

import helpers.AdHelper;

/**
 * Listener for interstitial ad load: stores the loaded ad (or clears it on failure) in the
 * holder selected by the kind and logs the event.
 */
public final class InterstitialLoadListener extends AdLoadCallback {

    /**
     * Kind 0 uses the fields in AdHelper, and kind 1 uses the fields in StartInterstitialHelper
     * with the "interstitial_getstart" event name. Any other kind uses the fields in AdEventLogger.
     */
    public final int kind;
    public final String screen;
    public final FirebaseAnalytics logger;

    public InterstitialLoadListener(String screen, FirebaseAnalytics fa, int mode) {
        kind = mode;
        this.screen = screen;
        logger = fa;
    }

    /**
     * Every branch delegates to storeLoadedAd, which does the per-kind dispatch. The cast throws
     * ClassCastException if the delivered object is not an InterstitialAd.
     */
    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 0:
                storeLoadedAd((InterstitialAd) ad);
                return;
            case 1:
                storeLoadedAd((InterstitialAd) ad);
                return;
            default:
                storeLoadedAd((InterstitialAd) ad);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure also discards any ad already held in the slot, not just the pending request.
        // The event is logged before the slot is cleared.
        switch (kind) {
            case 0:
                AdEventLogger.logAdEvent("interstitial", "fail", screen, logger);
                AdHelper.interstitialAd = null;
                AdHelper.interstitialLoading = false;
                return;
            case 1:
                AdEventLogger.logAdEvent("interstitial_getstart", "fail", screen, logger);
                StartInterstitialHelper.interstitialAd = null;
                StartInterstitialHelper.interstitialLoading = false;
                return;
            default:
                AdEventLogger.logAdEvent("interstitial", "fail", screen, logger);
                AdEventLogger.interstitialAd = null;
                AdEventLogger.interstitialLoading = false;
        }
    }

    /**
     * The ad is stored and the flag cleared before the event is logged. For example, kind 1 sets
     * StartInterstitialHelper.interstitialAd and interstitialLoading = false, then logs
     * ("interstitial_getstart", "load", screen).
     */
    public void storeLoadedAd(InterstitialAd ad) {
        switch (kind) {
            case 0:
                AdHelper.interstitialAd = ad;
                AdHelper.interstitialLoading = false;
                AdEventLogger.logAdEvent("interstitial", "load", screen, logger);
                return;
            case 1:
                StartInterstitialHelper.interstitialAd = ad;
                StartInterstitialHelper.interstitialLoading = false;
                AdEventLogger.logAdEvent("interstitial_getstart", "load", screen, logger);
                return;
            default:
                AdEventLogger.interstitialAd = ad;
                AdEventLogger.interstitialLoading = false;
                AdEventLogger.logAdEvent("interstitial", "load", screen, logger);
        }
    }
}
