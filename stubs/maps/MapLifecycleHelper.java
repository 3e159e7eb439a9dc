// Stand-in for the Google Maps SDK fragment lifecycle helper: the delegate once the map view
// exists, and the callbacks waiting for it until then.
package maps;

import java.util.ArrayList;

public final class MapLifecycleHelper {
    public MapFragmentDelegate delegate;
    public final ArrayList<MapReadyCallback> pendingCallbacks = new ArrayList<>();
}
