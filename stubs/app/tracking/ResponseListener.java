// Stand-in for the Analytics measurement upload-response listener.
package app.tracking;

import java.util.Map;

public interface ResponseListener {
    void onResponse(String source, int status, Throwable error, byte[] body, Map headers);
}
