/*
 * Puts a native ad card into a screen's container and starts an AdMob native load for it. When
 * there is no network or the remote flag is off, the slot is hidden through the VisibilityUpdater
 * and nothing is inflated. Otherwise the card is inflated and added, and the caller's loading text
 * is hidden. A loaded listener receives the ad view, container, card and the card's loading and
 * content layouts. A failure listener keeps the updater. The static fields hold the ad state
 * shared across screens.
 */
package nativeads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;
import app.adloader.NativeAdLoaderBuilder;
import app.ads2.NativeAdFailedListener;
import app.ads2.NativeAdLoadedListener;
import app.dispatch.AdEventLogger;
import app.flightinfo.VisibilityUpdater;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.R;

/**
 * Fills a screen's bottom ad slot (mAdContainer) with an AdMob native ad card; the slot is hidden
 * when offline, when "isNativeEnable" is off, or when the ad service has no fill.
 */
public final class NativeAdManager {
    public static NativeAd nativeAd;
    public static boolean nativeAdLoading;

    public static void loadNativeAd(Activity activity, FrameLayout container, TextView loadingText, String screen,
                                    FirebaseAnalytics fa, VisibilityUpdater updater) {
        // The network check comes first, so the remote-config flag is read only while online.
        if (!AdEventLogger.isNetworkAvailable(activity) || !Activity_Launcher.remoteConfig.getBoolean("isNativeEnable")) {
            updater.hide();
            return;
        }
        // attachToRoot is false so the card is added exactly once, by the explicit addView below,
        // after the loading text is hidden.
        MaterialCardView card = (MaterialCardView) activity.getLayoutInflater().inflate(R.layout.native_ad_new, container, false);
        NativeAdView adView = card.findViewById(R.id.native_ad_view);
        RelativeLayout loading = adView.findViewById(R.id.mRelAdLoading);
        RelativeLayout content = adView.findViewById(R.id.mRelAdContainer);
        // the card shows its own loading state from here on
        loadingText.setVisibility(View.GONE);
        container.addView(card);
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(activity, Activity_Launcher.remoteConfig.getString("native_id"));
        builder.forNativeAd(new NativeAdLoadedListener(screen, fa, adView, container, card, loading, content, 0));
        NativeAdFailedListener failed = new NativeAdFailedListener(screen, fa, 0);
        // The failure listener keeps the same updater that hides the slot on the early return
        // above.
        failed.hideOnFail = updater;
        builder.withAdListener(failed);
        // The flag is set just before loadAd because the listener callbacks may run only after
        // this method has returned.
        nativeAdLoading = true;
        builder.build().loadAd(new AdRequestData(new AdRequestBuilder()));
        // The "request" event is logged after the load has been started, on the "admob_native"
        // name.
        AdEventLogger.logAdEvent("admob_native", "request", screen, fa);
    }
}
