// Stand-in for the Google Maps SDK IOnMapReadyCallback stub: a local binder wrapping the callback.
package maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class MapReadyCallbackStub extends Binder implements IInterface {
    public final MapReadyCallback callback;

    public MapReadyCallbackStub(MapReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
