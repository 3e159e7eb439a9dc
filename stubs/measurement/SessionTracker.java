// Stand-in for the Analytics measurement session manager.
package measurement;

import android.os.Bundle;
import android.util.Log;

import time.WallClock;

public final class SessionTracker {
    /** Tracks the current activity's session. */
    public static final class ActivityTracker {
        public void resetSession() {
        }
    }

    /** Writes measurement events and user properties. */
    public static final class EventLogger {
        public void setUserProperty(String origin, String name, Object value, long timeMillis) {
            Log.d("FA", "user property " + name + "=" + value);
        }

        public void logEvent(long timeMillis, Bundle params, String origin, String name) {
            // Only logs; nothing is stored or sent.
            Log.d("FA", "event " + name + " " + params);
        }
    }

    public final Object runtime = new MeasurementRuntime();
    private final MeasurementPreferences preferences = new MeasurementPreferences();
    private final WallClock clock = new WallClock();
    private final ActivityTracker activityTracker = new ActivityTracker();
    private final EventLogger eventLogger = new EventLogger();

    /**
     * Empty here, so it never throws, unlike the measurement runtime's check when called off its
     * worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementPreferences preferences() {
        return preferences;
    }

    public Object clock() {
        return clock;
    }

    public MeasurementLogger logger() {
        return ((MeasurementRuntime) runtime).logger;
    }

    public ActivityTracker activityTracker() {
        return activityTracker;
    }

    public EventLogger eventLogger() {
        return eventLogger;
    }
}
