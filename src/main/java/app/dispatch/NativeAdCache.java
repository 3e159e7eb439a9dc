package app.dispatch;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import flight.tracker.flighttracker.R;

/**
 * The native ad the launcher preloads for the home screen, and the one renderer of a native ad
 * card (R.layout.native_ad_new).
 */
public final class NativeAdCache {
    public static NativeAd nativeAd;
    public static boolean nativeRequested;
    public static boolean nativeAdLoading;

    /** Fills the card's texts from the ad, hands the ad to its view and swaps the loading layout for the content. */
    public static void showNativeAd(NativeAd ad, NativeAdView adView, String screen, FirebaseAnalytics fa, FrameLayout frame,
                                    MaterialCardView card, RelativeLayout loading, RelativeLayout content) {
        ((TextView) adView.findViewById(R.id.adHeadline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.adBody)).setText(ad.getBody());
        ((Button) adView.findViewById(R.id.adCallToAction)).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
        loading.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        frame.setVisibility(View.VISIBLE);
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
