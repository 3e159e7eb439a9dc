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

    /**
     * Kind 0 uses the slot in NativeAdManager, and every other kind uses the slot in
     * NativeAdCache.
     */
    public final int kind;
    public final String adId;
    public final FirebaseAnalytics logger;
    public final NativeAdView container;
    public final FrameLayout labelRef;
    public final MaterialCardView buttonRef;
    public final RelativeLayout bodyRef;
    public final RelativeLayout iconRef;

    public NativeAdLoadedListener(String adId, FirebaseAnalytics fa,
                        NativeAdView container, FrameLayout labelRef, MaterialCardView buttonRef,
                        RelativeLayout bodyRef, RelativeLayout iconRef, int kind) {
        this.kind = kind;
        this.adId = adId;
        logger = fa;
        this.container = container;
        this.labelRef = labelRef;
        this.buttonRef = buttonRef;
        this.bodyRef = bodyRef;
        this.iconRef = iconRef;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            case 0: {
                // The load is logged first, so it is recorded even if showing the ad fails.
                AdEventLogger.logAdEvent("admob_native", "load", adId, logger);
                NativeAd oldAd = NativeAdManager.nativeAd;
                // The previous ad is destroyed before its slot is overwritten, so the slot
                // only ever holds the newest ad.
                if (oldAd != null) oldAd.destroy();
                // The ad is stored in the slot before it is shown.
                NativeAdManager.nativeAd = ad;
                NativeAdCache.showNativeAd(ad, container, adId, logger, labelRef, buttonRef, bodyRef, iconRef);
                return;
            }
            default: {
                AdEventLogger.logAdEvent("admob_native", "load", adId, logger);
                NativeAd oldAd = NativeAdCache.nativeAd;
                if (oldAd != null) oldAd.destroy();
                NativeAdCache.nativeAd = ad;
                NativeAdCache.showNativeAd(ad, container, adId, logger, labelRef, buttonRef, bodyRef, iconRef);
                return;
            }
        }
    }
}
