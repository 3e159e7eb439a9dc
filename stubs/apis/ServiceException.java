// Stand-in for the GMS common ApiException.
package apis;

import com.google.android.gms.common.api.Status;

public class ServiceException extends Exception {
    public final Status status;

    public ServiceException(Status status) {
        // A null message prints "null" here, where GMS prints nothing.
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
