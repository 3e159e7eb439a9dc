// Stand-in for the Google Play services IObjectWrapper: here it carries a camera update.
package y5;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
