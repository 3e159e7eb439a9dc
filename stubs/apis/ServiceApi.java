// Stand-in for the GMS common GoogleApi: there is no Google Play services process to call, so
// every call fails with status 17 (API unavailable).
package apis;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;

import connection.ApiCall;

import tasks.TaskResult;
import tasks.Tasks;

public abstract class ServiceApi {
    public ServiceApi(Context context, Api api, ApiOptions options, ApiSettings settings) {
    }

    public TaskResult runCall(int kind, ApiCall call) {
        return Tasks.forException(new ServiceException(new Status(17, null, null, null)));
    }
}
