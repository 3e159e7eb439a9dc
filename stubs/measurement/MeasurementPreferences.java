// Stand-in for the Analytics measurement session preferences.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementPreferences {
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> firstReferrer = new AtomicReference<>();

    public boolean hasSessionExpired(long timeMillis) {
        return timeMillis - lastActiveTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
