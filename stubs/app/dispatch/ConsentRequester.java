// Stand-in for the UMP consent-info requester: runs update tasks on the main thread.
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final Executor executor = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
