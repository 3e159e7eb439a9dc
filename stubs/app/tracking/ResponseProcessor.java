// Stand-in for the Analytics measurement upload-response processor.
package app.tracking;

import java.util.Map;

public interface ResponseProcessor {
    void processResponse(String source, int status, Throwable error, byte[] body, Map headers);
}
