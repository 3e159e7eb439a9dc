// Stand-in for an R8-merged Google Play services class: the GoogleMap object (keeps the markers,
// route lines, camera and map type it is given), a GMS Api descriptor, and an ad response callback.
package androidx.activity.result;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import app.mapapi.MapDelegate;
import app.mapmodel.PinOptions;
import app.mapmodel.RouteLineOptions;

public final class d_2 {
    public final MapDelegate J = new MapDelegate(this);
    public final ArrayList<PinOptions> markers = new ArrayList<>();
    public final ArrayList<RouteLineOptions> routeLines = new ArrayList<>();
    public LatLng cameraTarget;
    public float zoom;
    public int mapType = 1;

    public d_2() {
    }

    /** A GMS Api descriptor (name, client builder, client key). */
    public d_2(String apiName, Object clientFactory, Object clientKey) {
    }

    /** addMarker */
    public void i(PinOptions pin) {
        markers.add(pin);
    }

    /** addPolyline */
    public RouteLineOptions j(RouteLineOptions line) {
        routeLines.add(line);
        return line;
    }

    /** moveCamera */
    public void k(y5.a_2 update) {
        y5.b_2 cameraUpdate = (y5.b_2) update;
        if (cameraUpdate.target != null) {
            cameraTarget = cameraUpdate.target;
        } else {
            zoom = cameraUpdate.zoom;
        }
    }

    /** Ad response-info callback: the stand-in ad service has no response info to keep. */
    public void E(x4.f2_2 responseInfo) {
    }
}
