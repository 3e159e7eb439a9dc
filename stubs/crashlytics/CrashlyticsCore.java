// Stand-in for the Crashlytics core: start time and worker executors.
package crashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsCore {
    /** The core's worker executors. */
    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }

    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
}
