// Stand-in for the Analytics measurement event dispatch task: logs the event it carries.
package work;

import android.os.Bundle;
import android.util.Log;

public final class DispatchRunnable implements Runnable {
    private final String appId;
    private final String eventName;
    private final Bundle bundle;

    public DispatchRunnable(Object owner, String appId, String eventName, Bundle bundle, int kind) {
        this.appId = appId;
        this.eventName = eventName;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Log.d("FA", appId + " event " + eventName + " " + bundle);
    }
}
