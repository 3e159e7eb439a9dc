// Stand-in for the Google Maps SDK GoogleMap: keeps the markers, route lines, camera and map type
// it is given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;

import app.mapapi.MapDelegate;
import app.mapmodel.PinOptions;
import app.mapmodel.RouteLineOptions;

public final class GoogleMap {
    public final MapDelegate delegate = new MapDelegate(this);
    public final ArrayList<PinOptions> markers = new ArrayList<>();
    public final ArrayList<RouteLineOptions> routeLines = new ArrayList<>();
    public LatLng cameraTarget;
    public float zoom;
    public int mapType = 1;

    /**
     * Only stores the options; the Maps SDK's addMarker draws the marker and returns a Marker.
     */
    public void addMarker(PinOptions pin) {
        markers.add(pin);
    }

    public RouteLineOptions addPolyline(RouteLineOptions line) {
        routeLines.add(line);
        return line;
    }

    public void moveCamera(IObjectWrapper update) {
        ObjectWrapper cameraUpdate = (ObjectWrapper) update;
        if (cameraUpdate.target != null) {
            cameraTarget = cameraUpdate.target;
        } else {
            zoom = cameraUpdate.zoom;
        }
    }
}
