// Stand-in for an Analytics measurement event sink interface.
package measurement;

import android.os.Bundle;

public interface EventSink {
    void logEventToAnalytics(String appId, String eventName, Bundle bundle);
}
