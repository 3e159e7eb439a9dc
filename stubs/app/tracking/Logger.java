// Stand-in for the Analytics measurement logger and its channels.
package app.tracking;

import android.util.Log;

public final class Logger {
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
    public final LogChannel infoLogCustom = infoLog;
    public final LogChannel infoLogFailed = infoLog;
    public final LogChannel warnLog = new LogChannel(Log.WARN);
    public final LogChannel warnLogCustom = warnLog;
    public final LogChannel warnLogFailed = warnLog;
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
}
