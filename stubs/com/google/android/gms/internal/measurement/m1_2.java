// Stand-in for the Analytics measurement SDK facade: log tag (a), registered listeners (e),
// remote service (i, absent here) and its work queue (f).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m1_2 {
    /** The remote measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(k1_2 listener) throws RemoteException;
    }

    public final String a = "FA";
    public final List e = new ArrayList();
    public Service i;
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public void f(Runnable work) {
        queue.execute(work);
    }
}
