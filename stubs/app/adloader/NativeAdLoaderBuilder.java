// Stand-in for the AdMob AdLoader.Builder for native ads.
package app.adloader;

import android.content.Context;

import app.adinternal.AdLoaderDelegate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoaderBuilder {
    public final AdLoaderDelegate delegate = new AdLoaderDelegate();
    private AdListener adListener;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
    }

    /**
     * Ignores the listener, so no native ad is ever delivered, unlike AdMob.
     */
    public NativeAdLoaderBuilder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        return this;
    }

    public NativeAdLoaderBuilder withAdListener(AdListener listener) {
        adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(adListener);
    }
}
