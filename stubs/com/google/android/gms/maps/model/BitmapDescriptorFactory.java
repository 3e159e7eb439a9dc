// Stand-in for the Google Maps SDK BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import markers.MarkerIcon;

public final class BitmapDescriptorFactory {
    public static MarkerIcon fromBitmap(Bitmap bitmap) {
        return new MarkerIcon(bitmap);
    }
}
