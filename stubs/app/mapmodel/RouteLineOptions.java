// Stand-in for the Google Maps SDK PolylineOptions/Polyline: the points and look of a route line.
package app.mapmodel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class RouteLineOptions {
    public final ArrayList<LatLng> points = new ArrayList<>();
    public float width;
    public boolean geodesic;
    public int color;

    public RouteLineOptions addPoints(List<LatLng> latLngs) {
        points.addAll(latLngs);
        return this;
    }

    /** The points of the line as added to the map. */
    public List<LatLng> getPoints() {
        return points;
    }
}
