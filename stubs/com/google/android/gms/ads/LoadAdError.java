// Stand-in for the AdMob LoadAdError.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The stand-in ad service never fills a request. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
