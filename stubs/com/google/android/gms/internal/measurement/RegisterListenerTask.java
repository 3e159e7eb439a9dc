// Stand-in for the Analytics measurement retry task: registers the listener once a service exists.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class RegisterListenerTask implements Runnable {
    private final MeasurementSdk sdk;
    private final EventListenerBinder wrapper;

    public RegisterListenerTask(MeasurementSdk sdk, EventListenerBinder wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (sdk.service == null) {
            Log.w(sdk.logTag, "No measurement service; event listener not registered.");
            return;
        }
        try {
            sdk.service.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(sdk.logTag, "Failed to register event listener.", e);
        }
    }
}
