// Stand-in for IObjectWrapper.Stub: a local binder carrying one camera update (a target to move
// to, or a zoom level when target is null).
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;

public final class ObjectWrapper extends Binder implements IObjectWrapper {
    public final LatLng target;
    public final float zoom;

    public ObjectWrapper(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        return (IObjectWrapper) binder;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
