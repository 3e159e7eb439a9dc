// Stand-in for an Analytics measurement logging interface.
package app.tracking;

import java.util.List;

public interface EventLogger {
    void logEvent(int level, String message, List data, boolean custom, boolean success);
}
