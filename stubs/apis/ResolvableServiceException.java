// Stand-in for the GMS common ResolvableApiException.
package apis;

import com.google.android.gms.common.api.Status;

public final class ResolvableServiceException extends ServiceException {
    public ResolvableServiceException(Status status) {
        super(status);
    }
}
