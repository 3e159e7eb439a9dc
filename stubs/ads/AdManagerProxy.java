// Stand-in for the AdMob remote ad-manager proxy.
package ads;

import android.os.RemoteException;

public interface AdManagerProxy {
    ResponseInfoParcel getResponseInfo() throws RemoteException;
}
