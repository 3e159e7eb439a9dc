// Stand-in for the Google Maps SDK CameraUpdateFactory: newLatLng, and the delegate that answers
// its binder calls (8 newLatLng(LatLng), 4 zoomTo(float)) with the update binder.
package com.google.android.gms.maps;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import maps.BinderProxy;

public final class CameraUpdateFactory {
    public static BinderProxy delegate = new BinderProxy() {
        @Override
        protected Parcel transact(int code, Parcel data) {
            ObjectWrapper update;
            if (code == 8) {
                update = new ObjectWrapper(data.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(data), 0);
            } else if (code == 4) {
                update = new ObjectWrapper(null, data.readFloat());
            } else {
                throw new UnsupportedOperationException("camera update call " + code);
            }
            Parcel reply = Parcel.obtain();
            reply.writeStrongBinder(update);
            return reply;
        }
    };

    /**
     * No initialization check here; the Maps SDK's newLatLng throws when maps are uninitialized
     * and returns a CameraUpdate.
     */
    public static IObjectWrapper newLatLng(LatLng latLng) {
        return new ObjectWrapper(latLng, 0);
    }
}
