// Stand-in for the Google Maps SDK map-fragment delegate: owns the fragment's map object and
// answers getMapAsync (binder call 12) by handing the map to the callback.
package maps;

import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;

public final class MapFragmentDelegate {
    public final GoogleMap map = new GoogleMap();
    public final BinderProxy remoteDelegate = new BinderProxy() {
        @Override
        protected Parcel transact(int code, Parcel data) {
            if (code != 12) {
                throw new UnsupportedOperationException("map fragment call " + code);
            }
            ((MapReadyCallbackStub) data.readStrongBinder()).callback.onMapReady(map);
            return null;
        }
    };
}
