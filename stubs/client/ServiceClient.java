// Stand-in for the GMS common GmsClient base class.
package client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import base.Feature;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public abstract class ServiceClient {
    public final Context context;
    public final int serviceId;

    /**
     * Keeps only the context and service id; the looper, settings and callbacks are ignored and no
     * service connection is made, unlike GmsClient.
     */
    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.serviceId = serviceId;
    }

    public abstract int getMinimumVersion();

    public abstract IInterface createInterface(IBinder binder);

    public abstract Feature[] getFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartAction();

    public abstract boolean isSupported();
}
