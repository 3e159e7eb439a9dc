// Stand-in for the Google Play services parcel writer: typed parcelables and binders.
package g6;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class f_2 {
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
