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

    public void logOne(Object a, String message) {
        Log.println(level, "FA", message + ": " + a);
    }

    public void logTwo(Object a, Object b, String message) {
        Log.println(level, "FA", message + ": " + a + ", " + b);
    }

    public void logThree(String message, Object a, Object b, Object c) {
        Log.println(level, "FA", message + ": " + a + ", " + b + ", " + c);
    }
}
