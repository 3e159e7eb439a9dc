// Stand-in for the AdMob AdLoader: every request answers no fill through the ad listener.
package app.adloader;

import android.os.Handler;
import android.os.Looper;

public final class NativeAdLoader {
    private final q4.b_2 adListener;

    NativeAdLoader(q4.b_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestData request) {
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.b(q4.l_2.noFill()));
        }
    }
}
