// Stand-in for the Google Play services binder proxy base: obtainRequest opens a request parcel,
// sendRequest and sendRequestForReply hand it with a call code to the in-process delegate
// (transact) instead of a remote service.
package maps;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy {
    public Parcel obtainRequest() {
        return Parcel.obtain();
    }

    public void sendRequest(Parcel data, int code) throws RemoteException {
        Parcel reply = sendRequestForReply(data, code);
        if (reply != null) {
            reply.recycle();
        }
    }

    public Parcel sendRequestForReply(Parcel data, int code) throws RemoteException {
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
