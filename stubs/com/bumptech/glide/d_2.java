// Stand-in for R8-merged SDK statics under a Glide name: view binding's findChildViewById (y),
// GMS Tasks call/forException/forResult (m, A, B), Maps CameraUpdateFactory (N, and its delegate S).
package com.bumptech.glide;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.internal.ads.ld;
import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskResult;

public final class d_2 {
    /** CameraUpdateFactory delegate: 8 newLatLng(LatLng), 4 zoomTo(float); replies with the update binder. */
    public static ld S = new ld() {
        @Override
        protected Parcel transact(int code, Parcel data) {
            y5.b_2 update;
            if (code == 8) {
                update = new y5.b_2(data.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(data), 0);
            } else if (code == 4) {
                update = new y5.b_2(null, data.readFloat());
            } else {
                throw new UnsupportedOperationException("camera update call " + code);
            }
            Parcel reply = Parcel.obtain();
            reply.writeStrongBinder(update);
            return reply;
        }
    };

    public static View y(View root, int id) {
        return root.findViewById(id);
    }

    public static TaskResult m(Callable callable, Executor executor) {
        TaskResult task = new TaskResult();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static TaskResult A(Exception e) {
        TaskResult task = new TaskResult();
        task.setException(e);
        return task;
    }

    public static TaskResult B(Object result) {
        TaskResult task = new TaskResult();
        task.setResult(result);
        return task;
    }

    public static y5.a_2 N(LatLng latLng) {
        return new y5.b_2(latLng, 0);
    }
}
