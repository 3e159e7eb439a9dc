/*
 * Receives the app set service's reply as a binder callback and completes the waiting task.
 * Transaction 1 carries an optional Status and an optional AppSetIdParcel, and each is preceded by
 * an int that is 0 when the value is absent. A status code of zero or less sets the task result to
 * an AppSetIdInfo built from the parcel's id and scope. Any higher code fails the task with a
 * ServiceException. The stub casts itself to AppSetIdCallbackImpl to reach that TaskSource.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import apis.ResolvableServiceException;
import apis.ServiceException;

import appset.AppSetIdInfo;
import appset.AppSetIdParcel;

import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        // Registering under this descriptor is what lets the enforceInterface call in
        // dispatchTransaction match the caller's interface token.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION are user calls and must carry this interface token;
        // higher codes go to Binder's own handling first.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        // Only transaction code 1 is handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        // Touches the parcel helper before the payload is read
        int marker = ParcelCodec.MARKER;
        Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
        AppSetIdParcel idParcel = data.readInt() == 0 ? null : AppSetIdParcel.CREATOR.createFromParcel(data);
        AppSetIdCallbackImpl appSetIdCallbackImpl = (AppSetIdCallbackImpl) this;
        // A missing id parcel gives a null result, even when the status reports success.
        AppSetIdInfo appSetIdInfo = idParcel == null ? null : new AppSetIdInfo(idParcel.id, idParcel.scope);
        boolean succeeded = status.statusCode <= 0;
        TaskSource taskSource = appSetIdCallbackImpl.taskSource;
        if (succeeded) {
            taskSource.setResult(appSetIdInfo);
        } else {
            // A status with a resolution becomes a resolvable exception.
            ServiceException exception = status.resolution != null ? new ResolvableServiceException(status) : new ServiceException(status);
            taskSource.task.setException(exception);
        }
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
