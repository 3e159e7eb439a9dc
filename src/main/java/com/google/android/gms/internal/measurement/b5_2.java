package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads2.InterstitialEventListener;
import flight.tracker.flighttracker.AppInfo.Activity_Home;

/**
 * Two uses: 24 the interstitial listener of Activity_Home.navigateWithTracking (J home, K target
 * screen class; when the ad closes or fails, home goes on through navigateWithAd); 25 the store of
 * permission answers over the "applicationpreferences" file (J context, K its editor, M the one
 * instance, N the preferences).
 */
public final class b5_2 implements InterstitialEventListener {

    public static b5_2 M;
    public static SharedPreferences N;

    public Object J;
    public Object K;
    private final int kind;

    public b5_2(Object home, Object target, int kind) {
        this.J = home;
        this.K = target;
        this.kind = kind;
    }

    public b5_2(Object context, int kind) {
        this.J = context;
        this.kind = kind;
        N = ((Context) context).getSharedPreferences("applicationpreferences", 0);
    }

    @Override
    public void onAdDismissed() {
        Activity_Home.navigateWithAd((Activity_Home) J, (Class<?>) K);
    }

    @Override
    public void onAdFailed() {
        Activity_Home.navigateWithAd((Activity_Home) J, (Class<?>) K);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
    }
}
