// Stand-in for the Google Maps SDK BitmapDescriptorFactory (e = fromBitmap).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

import markers.MarkerIcon;

public final class m0_2 {
    public static MarkerIcon e(Bitmap bitmap) {
        return new MarkerIcon(bitmap);
    }
}
