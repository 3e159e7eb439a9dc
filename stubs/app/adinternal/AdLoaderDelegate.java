// Stand-in for the AdMob IAdLoaderBuilder proxy.
package app.adinternal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.jk;

public final class AdLoaderDelegate {
    public jk nativeAdOptions;

    public void setNativeAdOptions(jk options) throws RemoteException {
        nativeAdOptions = options;
    }
}
