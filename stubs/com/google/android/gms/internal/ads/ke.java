// Stand-in for the AdMob AppOpenAd: a = load (always answers no fill), b.I = the full-screen
// content callback, c = show. No instance is ever created because nothing is filled.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adloader.AdRequestData;

public abstract class ke {
    /** Holder of the full-screen content callback. */
    public static final class Callbacks {
        public wb.x_2 I;
    }

    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, AdRequestData request, s4.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(q4.l_2.noFill()));
    }

    public abstract void c(Activity activity);
}
