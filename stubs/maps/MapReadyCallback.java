// Stand-in for the Google Maps SDK OnMapReadyCallback.
package maps;

import com.google.android.gms.maps.GoogleMap;

public interface MapReadyCallback {
    void onMapReady(GoogleMap map);
}
