// Stand-in for the Analytics measurement logger with warning and debug channels.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    /** One log channel at a fixed level. */
    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(level, "FA", message + ": " + value);
        }
    }

    public final Channel warning = new Channel(Log.WARN);
    public final Channel debug = new Channel(Log.DEBUG);

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }
}
