// Stand-in for the AdMob client logger (R8-merged under a Glide name): W warns, X logs an error.
package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    public static void W(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void X(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
