// Stand-in for the Google Maps SDK map-fragment delegate: owns the fragment's map object and
// answers getMapAsync (binder call 12) by handing the map to the callback.
package maps;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ld;

public final class MapFragmentDelegate {
    public final androidx.activity.result.d_2 map = new androidx.activity.result.d_2();
    public final ld remoteDelegate = new ld() {
        @Override
        protected Parcel transact(int code, Parcel data) {
            if (code != 12) {
                throw new UnsupportedOperationException("map fragment call " + code);
            }
            ((MapReadyCallbackStub) data.readStrongBinder()).callback.setResultCallback(map);
            return null;
        }
    };
}
