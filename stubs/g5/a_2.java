// Stand-in for the AdMob NativeAd.OnNativeAdLoadedListener (f = onNativeAdLoaded).
package g5;

import com.google.android.gms.internal.ads.br;

public interface a_2 {
    void f(br ad);
}
