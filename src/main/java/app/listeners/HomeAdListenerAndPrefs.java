package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads2.InterstitialEventListener;
import flight.tracker.flighttracker.AppInfo.Activity_Home;

/**
 * Two uses: 24 the interstitial listener of Activity_Home.navigateWithTracking (context is home,
 * target the screen class to open; when the ad closes or fails, home goes on through
 * navigateWithAd); 25 the store of permission answers over the "applicationpreferences" file
 * (context, target its editor, instance the one store, preferences the file).
 */
public final class HomeAdListenerAndPrefs implements InterstitialEventListener {

    public static HomeAdListenerAndPrefs instance;
    public static SharedPreferences preferences;

    public Object context;
    public Object target;
    private final int kind;

    public HomeAdListenerAndPrefs(Object home, Object target, int kind) {
        this.context = home;
        this.target = target;
        this.kind = kind;
    }

    public HomeAdListenerAndPrefs(Object context, int kind) {
        this.context = context;
        this.kind = kind;
        preferences = ((Context) context).getSharedPreferences("applicationpreferences", Context.MODE_PRIVATE);
    }

    @Override
    public void onAdDismissed() {
        Activity_Home.navigateWithAd((Activity_Home) context, (Class<?>) target);
    }

    @Override
    public void onAdFailed() {
        Activity_Home.navigateWithAd((Activity_Home) context, (Class<?>) target);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
    }
}
