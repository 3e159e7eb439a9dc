// Stand-in for an Analytics measurement log channel.
package app.tracking;

import android.util.Log;

public final class LogChannel {
    private final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level, "FA", message);
    }

    public void logOne(Object value, String message) {
        Log.println(level, "FA", message + ": " + value);
    }

    public void logTwo(Object value1, Object value2, String message) {
        Log.println(level, "FA", message + ": " + value1 + ", " + value2);
    }

    public void logThree(String message, Object value1, Object value2, Object value3) {
        Log.println(level, "FA", message + ": " + value1 + ", " + value2 + ", " + value3);
    }
}
