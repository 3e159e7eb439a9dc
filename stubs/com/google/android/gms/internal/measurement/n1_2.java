// Stand-in for the Analytics measurement retry task: registers the listener once a service exists.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class n1_2 implements Runnable {
    private final m1_2 sdk;
    private final k1_2 wrapper;

    public n1_2(m1_2 sdk, k1_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (sdk.i == null) {
            Log.w(sdk.a, "No measurement service; event listener not registered.");
            return;
        }
        try {
            sdk.i.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
            Log.w(sdk.a, "Failed to register event listener.", e);
        }
    }
}
