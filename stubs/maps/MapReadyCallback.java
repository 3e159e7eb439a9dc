// Stand-in for the Google Maps SDK OnMapReadyCallback.
package maps;

public interface MapReadyCallback {
    void setResultCallback(androidx.activity.result.d_2 map);
}
