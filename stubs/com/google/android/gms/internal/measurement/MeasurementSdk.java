// Stand-in for the Analytics measurement SDK facade: log tag, registered listeners, remote service
// (absent here) and its work queue.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementSdk {
    /** The remote measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(EventListenerBinder listener) throws RemoteException;
    }

    public final String logTag = "FA";
    public final List listeners = new ArrayList();
    public Service service;
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public void execute(Runnable work) {
        queue.execute(work);
    }
}
