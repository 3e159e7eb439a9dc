/*
 * Binds a ServiceClient to the app set service. The constructor passes the fixed value 300 to the
 * base class, and the overrides supply the service descriptor, start action, minimum version,
 * feature list and a supported flag that is always true. When a binder arrives, createInterface
 * reuses an AppSetServiceProxy already registered on that binder, or wraps the binder in a new
 * proxy.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import base.Feature;

import client.ClientSettings;
import client.ServiceClient;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import features.AppSetFeatures;

public final class AppSetClient extends ServiceClient {
    public AppSetClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 300, settings, callbacks, failedListener);
    }

    @Override
    public final int getMinimumVersion() {
        // The same value 212800000 is the version that AppSetClientApi passes to its availability
        // check.
        return 212800000;
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        // A null binder yields a null interface rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface : new AppSetServiceProxy(binder);
    }

    @Override
    public final Feature[] getFeatures() {
        return AppSetFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
