// Stand-in for the GMS common Status parcelable: status code, message and resolution.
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

    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;

    /**
     * Drops connectionResult, which the Play services Status keeps and returns from
     * getConnectionResult.
     */
    public Status(int statusCode, String message, PendingIntent resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = message;
        this.resolution = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes plain fields in order rather than the SafeParcel layout with field ids that Play
        // services uses, so only this class's CREATOR reads it back.
        out.writeInt(statusCode);
        out.writeString(statusMessage);
        out.writeInt(resolution == null ? 0 : 1);
        if (resolution != null) {
            resolution.writeToParcel(out, flags);
        }
    }
}
