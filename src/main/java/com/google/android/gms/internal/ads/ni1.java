package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;
import app.ads2.InterstitialDismissListener;
import app.ads2.InterstitialLoadListener;
import app.dispatch.AdEventLogger;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

/** The app's second interstitial slot ("interstitial_getstart", for the Start screen): f the loaded ad, g loading. */
public final class ni1 {
    public static c5.a_2 f;
    public static boolean g;

    public static void l(Activity activity, String screen, FirebaseAnalytics fa, InterstitialDismissListener listener) {
        if (f != null || g || !AdEventLogger.canShowAds(activity)) return;
        g = true;
        AdEventLogger.logAdEvent("interstitial_getstart", "request", screen, fa);
        c5.a_2.load(activity, Activity_Launcher.remoteConfig.getString("interstitial_id"),
                new AdRequestData(new AdRequestBuilder()), new InterstitialLoadListener(screen, fa, 1));
    }
}
