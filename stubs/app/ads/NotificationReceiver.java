// Stand-in for the AdMob offline-notification broadcast receiver type.
package app.ads;

import android.content.BroadcastReceiver;

public abstract class NotificationReceiver extends BroadcastReceiver {
}
