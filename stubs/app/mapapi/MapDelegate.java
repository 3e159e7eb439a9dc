// Stand-in for the Google Maps SDK IGoogleMapDelegate: applies the binder calls the app makes on a
// map (4 moveCamera, 5 animateCamera, 16 setMapType) to the in-process map object.
package app.mapapi;

import android.os.Parcel;

import maps.BinderProxy;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MapDelegate extends BinderProxy {
    public final GoogleMap map;

    public MapDelegate(GoogleMap map) {
        this.map = map;
    }

    @Override
    protected Parcel transact(int code, Parcel data) {
        switch (code) {
            case 4:
            case 5:
                // The stand-in has no animation, so both end at the new camera position.
                map.moveCamera(ObjectWrapper.asInterface(data.readStrongBinder()));
                break;
            case 16:
                map.mapType = data.readInt();
                break;
            default:
                throw new UnsupportedOperationException("map call " + code);
        }
        return null;
    }
}
