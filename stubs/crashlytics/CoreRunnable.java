// Stand-in for the Crashlytics log task: writes a breadcrumb to the log.
package crashlytics;

import android.util.Log;

public final class CoreRunnable implements Runnable {
    private final long elapsed;
    private final String message;

    public CoreRunnable(CrashlyticsCore core, long elapsed, String message, int kind) {
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("FirebaseCrashlytics", elapsed + " " + message);
    }
}
