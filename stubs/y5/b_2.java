// Stand-in for IObjectWrapper.Stub: a local binder carrying one camera update (a target to move
// to, or a zoom level when target is null).
package y5;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 extends Binder implements a_2 {
    public final LatLng target;
    public final float zoom;

    public b_2(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static a_2 O(IBinder binder) {
        return (a_2) binder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
