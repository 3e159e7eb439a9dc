// Stand-in for an AdMob broadcast receiver type.
package receivers;

import android.content.BroadcastReceiver;

public abstract class AppReceiver extends BroadcastReceiver {
}
