package callbacks;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.nativead.NativeAd;

import app.dispatch.AdEventLogger;
import app.dispatch.NativeAdCache;

/**
 * 13..21: what runs after a custom ad opened from a banner, native slot or detail step (the
 * screen stays as it is); 25: the launcher's native-ad preload, kept in NativeAdCache for home.
 */
public final class AdCallback implements Runnable, NativeAd.OnNativeAdLoadedListener {
    public final String screen;
    public final FirebaseAnalytics fa;

    public AdCallback(int kind) {
        this(null, kind, null);
    }

    public AdCallback(String screen, int kind, FirebaseAnalytics fa) {
        this.screen = screen;
        this.fa = fa;
    }

    @Override
    public void run() {
        // the user stays on the screen the ad was opened from
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdEventLogger.logAdEvent("admob_native", "load", screen, fa);
        if (NativeAdCache.nativeAd != null) NativeAdCache.nativeAd.destroy();
        NativeAdCache.nativeAd = ad;
    }
}
