// Stand-in for the Analytics measurement event bridge: its runtime and its scheduler.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class EventBridge {
    public MeasurementRuntime runtime;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler scheduler() {
        return scheduler;
    }
}
