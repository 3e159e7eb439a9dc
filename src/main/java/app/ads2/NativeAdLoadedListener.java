/*
 * Takes a freshly loaded native ad, logs it, and replaces the ad held in the static slot for its
 * kind. That slot is NativeAdManager for kind 0 and NativeAdCache for any other kind. The ad is
 * then rendered through NativeAdCache.showNativeAd into the views given at construction. Both
 * kinds render the same way; only the slot differs.
 */
package app.ads2;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import nativeads.NativeAdManager;

import app.dispatch.NativeAdCache;
import app.dispatch.AdEventLogger;

/**
 * Listener for a successfully loaded native ad: logs the load, destroys the previous ad
 * and shows the new one.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final int kind;
    public final String screen;
    public final FirebaseAnalytics logger;
    public final NativeAdView adView;
    public final FrameLayout container;
    public final MaterialCardView card;
    public final RelativeLayout loading;
    public final RelativeLayout content;

    /**
     * The constructor only keeps references. Nothing is shown until onNativeAdLoaded passes these
     * views to showNativeAd.
     */
    public NativeAdLoadedListener(String screen, FirebaseAnalytics fa,
                        NativeAdView adView, FrameLayout container, MaterialCardView card,
                        RelativeLayout loading, RelativeLayout content, int kind) {
        this.kind = kind;
        this.screen = screen;
        logger = fa;
        this.adView = adView;
        this.container = container;
        this.card = card;
        this.loading = loading;
        this.content = content;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            case 0: {
                AdEventLogger.logAdEvent("admob_native", "load", screen, logger);
                NativeAd oldAd = NativeAdManager.nativeAd;
                // The previous ad is destroyed before its slot is overwritten, so the slot
                // only ever holds the newest ad.
                if (oldAd != null) oldAd.destroy();
                // The slot is updated before rendering. If showNativeAd throws, the slot already
                // holds the new ad and the old one is already destroyed.
                NativeAdManager.nativeAd = ad;
                NativeAdCache.showNativeAd(ad, adView, screen, logger, container, card, loading, content);
                return;
            }
            default: {
                AdEventLogger.logAdEvent("admob_native", "load", screen, logger);
                // This is the same replace-then-show sequence on NativeAdCache's slot. The two
                // slots are separate, so an ad held in NativeAdManager.nativeAd is not destroyed
                // here.
                NativeAd oldAd = NativeAdCache.nativeAd;
                if (oldAd != null) oldAd.destroy();
                NativeAdCache.nativeAd = ad;
                NativeAdCache.showNativeAd(ad, adView, screen, logger, container, card, loading, content);
                return;
            }
        }
    }
}
