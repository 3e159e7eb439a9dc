// Stand-in for the Crashlytics controller: sends cached reports (there is no server, so it logs).
package app.crash;

import android.util.Log;

import tasks.TaskSource;

public final class CrashController {
    /** Sends stored crash reports. */
    public static final class ReportManager {
        public void sendReports(Object settings, String appId) {
            Log.d("FirebaseCrashlytics", "No crash reports to send for " + appId);
        }
    }

    /** The app's identity. */
    public static final class AppData {
        public String identifier;
    }

    public final ReportManager reportManager = new ReportManager();
    public final AppData appData = new AppData();
    public final TaskSource reportsSignal = new TaskSource();

    public static void prepare(CrashController controller) {
    }
}
