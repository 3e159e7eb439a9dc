// Stand-in for the Google Maps SDK RuntimeRemoteException.
package androidx.fragment.app;

import android.os.RemoteException;

public final class t_2 extends RuntimeException {
    public t_2(RemoteException cause) {
        super(cause);
    }
}
