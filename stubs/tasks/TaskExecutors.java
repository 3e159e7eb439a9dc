// Stand-in for the GMS Tasks TaskExecutors: DEFAULT runs on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
