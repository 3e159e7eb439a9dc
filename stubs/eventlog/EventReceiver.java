// Stand-in for the Crashlytics AnalyticsEventReceiver.
package eventlog;

import android.os.Bundle;

public interface EventReceiver {
    void logEvent(String name, Bundle bundle);
}
