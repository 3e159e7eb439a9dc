package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.InterstitialAdDialog;
import ads.RewardAdDialog;
import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;
import app.ads2.AppOpenEventListener;
import app.ads2.InterstitialLoadListener;
import app.ads2.InterstitialShowListener;
import app.config.RemoteConfigComponent;
import app.registry.ComponentRegistry;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import helpers.AdHelper;
import ads.AdCloseCallback;

/**
 * The app's ad and analytics hub: logs ad events, loads house-ad images, holds the screens'
 * interstitial slot, and runs the three custom-ad styles chosen in remote config ("1" web
 * interstitial dialog, "2" rewarded web dialog, "3" the ad URL in the browser) before the flow goes on.
 */
public final class AdEventLogger {
    public static boolean hasStartedOnce;
    /** Loading dialog of the ad WebView (WebViewCallbacks). */
    public static Dialog progressDialog;
    public static InterstitialAd interstitialAd;
    public static boolean interstitialLoading;

    /** Called once by MainApp: the shared remote config exists (with its last values) before any screen reads it. */
    public static void init() {
        loadRemoteConfig();
    }

    public static void loadRemoteConfig() {
        Activity_Launcher.remoteConfig = ((RemoteConfigComponent) ComponentRegistry.getInstance()
                .get(RemoteConfigComponent.class)).getRemoteConfig();
    }

    /** Logs event_action (e.g. "banner_load") with the screen that asked for the ad. */
    public static void logAdEvent(String event, String action, String screen, FirebaseAnalytics fa) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        fa.logEvent(event + "_" + action, bundle);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Ads are asked for only from a live screen. */
    public static boolean canShowAds(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void loadInterstitial(Activity activity, String screen, FirebaseAnalytics fa, AppOpenEventListener listener) {
        if (interstitialAd != null || interstitialLoading || !canShowAds(activity)) return;
        interstitialLoading = true;
        logAdEvent("interstitial", "request", screen, fa);
        InterstitialAd.load(activity, Activity_Launcher.remoteConfig.getString("interstitial_id"),
                new AdRequestData(new AdRequestBuilder()), new InterstitialLoadListener(screen, fa, 2));
    }

    public static boolean isAdAvailable() {
        return interstitialAd != null;
    }

    /** Shows the loaded interstitial; without one the listener's failure path goes on at once. */
    public static void showAdWithAnalytics(Activity activity, String screen, FirebaseAnalytics fa, AppOpenEventListener listener) {
        if (interstitialAd == null || !canShowAds(activity)) {
            listener.onAdFailed();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new InterstitialShowListener(screen, fa, listener, false, activity, 2));
        interstitialAd.show(activity);
    }

    /** Home navigation goes through the ad step when an interstitial is ready or a custom step ("homeNavNo") is set. */
    public static boolean shouldShowAdOnNavigation() {
        return AdHelper.interstitialAd != null || Activity_Launcher.remoteConfig.getString("homeNavNo").matches("[123]");
    }

    /** Style 1: the ad page in a dialog; closing it runs next. */
    public static void openAdsUrlStyleOne(Activity activity, String url, Runnable next) {
        InterstitialAdDialog dialog = new InterstitialAdDialog(url);
        dialog.completionListener = new AdCloseCallback();
        dialog.completionListener.action = next;
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "InterstitialAdDialog");
    }

    /** Style 2: the ad page with a reward_time countdown before it can be closed; closing runs next. */
    public static void openAdsUrlStyleTwo(Activity activity, String url, Runnable next) {
        RewardAdDialog dialog = new RewardAdDialog(url);
        dialog.onFinish = next;
        dialog.setCancelable(false);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "RewardAdDialog");
    }

    /** Style 3: the ad URL in the browser, then next. */
    public static void openAdsUrlStyleThree(Activity activity, String url, Runnable next) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("AdEventLogger", "no browser for " + url);
        }
        if (next != null) next.run();
    }
}
