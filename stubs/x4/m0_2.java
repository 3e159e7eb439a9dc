// Stand-in for the AdMob remote ad-manager proxy (l = getResponseInfo).
package x4;

import android.os.RemoteException;

public interface m0_2 {
    f2_2 l() throws RemoteException;
}
