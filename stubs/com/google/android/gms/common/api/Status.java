// Stand-in for the GMS common Status parcelable: status code (I) and resolution (K).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString(), in.readInt() == 0 ? null : PendingIntent.CREATOR.createFromParcel(in), null);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int I;
    public final String J;
    public final PendingIntent K;

    public Status(int statusCode, String message, PendingIntent resolution, Object connectionResult) {
        this.I = statusCode;
        this.J = message;
        this.K = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(I);
        out.writeString(J);
        out.writeInt(K == null ? 0 : 1);
        if (K != null) {
            K.writeToParcel(out, flags);
        }
    }
}
