// Stand-in for the AdMob NativeAdOptionsParcel (the no-fill ad service reads no option).
package com.google.android.gms.internal.ads;

import app.adinternal.VideoOptionsWrapper;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoOptionsWrapper videoOptions, boolean requestCustomMuteThisAd,
            int mediaAspectRatio, int swipeGestureDirection, boolean tapsAllowed, int extra) {
    }
}
