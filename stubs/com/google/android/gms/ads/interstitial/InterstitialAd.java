// Stand-in for the AdMob InterstitialAd: load always answers no fill; no instance is ever created.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import app.adloader.AdRequestData;

public abstract class InterstitialAd {
    /**
     * Ignores the context, ad unit id and request, and makes no network request.
     */
    public static void load(Context context, String adUnitId, AdRequestData request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
