// Stand-in for the GMS common GoogleApi: there is no Google Play services process to call, so
// every call fails with status 17 (API unavailable).
package apis;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import connection.ApiCall;

import tasks.TaskResult;

public abstract class ServiceApi {
    public ServiceApi(Context context, androidx.activity.result.d_2 api, ApiOptions options, ApiSettings settings) {
    }

    public TaskResult runCall(int kind, ApiCall call) {
        return com.bumptech.glide.d_2.A(new ServiceException(new Status(17, null, null, null)));
    }
}
