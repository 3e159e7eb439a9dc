// Stand-in for the AdMob AppOpenAd: load always answers no fill, so no instance is ever created;
// callbacks holds the full-screen content callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import app.adloader.AdRequestData;

public abstract class AppOpenAd {
    /** Holder of the full-screen content callback. */
    public static final class Callbacks {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public final Callbacks callbacks = new Callbacks();

    public static void load(Context context, String adUnitId, AdRequestData request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void show(Activity activity);
}
