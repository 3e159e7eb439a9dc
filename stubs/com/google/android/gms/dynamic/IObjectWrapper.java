// Stand-in for the Google Play services IObjectWrapper: here it carries a camera update.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
