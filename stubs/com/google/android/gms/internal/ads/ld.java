// Stand-in for the Google Play services binder proxy base: E1 opens a request parcel, J2 and T
// hand it with a call code to the in-process delegate (transact) instead of a remote service.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ld {
    public Parcel E1() {
        return Parcel.obtain();
    }

    public void J2(Parcel data, int code) throws RemoteException {
        Parcel reply = T(data, code);
        if (reply != null) {
            reply.recycle();
        }
    }

    public Parcel T(Parcel data, int code) throws RemoteException {
        data.setDataPosition(0);
        Parcel reply = transact(code, data);
        data.recycle();
        if (reply != null) {
            reply.setDataPosition(0);
        }
        return reply;
    }

    /** Reads the call's arguments from data; returns the reply parcel, or null for a void call. */
    protected abstract Parcel transact(int code, Parcel data) throws RemoteException;
}
