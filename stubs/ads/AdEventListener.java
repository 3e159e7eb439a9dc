// Stand-in for the AdMob IAdListener.
package ads;

import android.os.RemoteException;

import errors.AdErrors;

public interface AdEventListener {
    void onAdError(AdErrors error) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApp() throws RemoteException;
}
