// Stand-in for the AdMob AdLoader.Builder for native ads.
package app.adloader;

import android.content.Context;

import app.adinternal.AdLoaderDelegate;

public final class NativeAdLoaderBuilder {
    public final AdLoaderDelegate delegate = new AdLoaderDelegate();
    private q4.b_2 adListener;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
    }

    public NativeAdLoaderBuilder forNativeAd(g5.a_2 listener) {
        return this;
    }

    public NativeAdLoaderBuilder withAdListener(q4.b_2 listener) {
        adListener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(adListener);
    }
}
