// Stand-in for the Google Maps SDK MarkerOptions: position, title and icon of one map pin.
package app.mapmodel;

import com.google.android.gms.maps.model.LatLng;

import markers.MarkerIcon;

public final class PinOptions {
    public LatLng position;
    public String title;
    public MarkerIcon icon;
}
