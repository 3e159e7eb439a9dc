// Stand-in for the AdMob IAdLoaderBuilder proxy.
package app.adinternal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdLoaderDelegate {
    public NativeAdOptionsParcel nativeAdOptions;

    /**
     * Only stores the options; no binder call is made.
     */
    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }
}
