// Stand-in for AdMob MobileAds: initialisation completes at once (there is no ad service to start).
package com.google.android.gms.ads;

import android.content.Context;

import v4.InitCompleteListener;

public final class MobileAds {
    public static boolean initialized;

    /** initialize */
    public static void a(Context context, InitCompleteListener listener) {
        initialized = true;
    }
}
