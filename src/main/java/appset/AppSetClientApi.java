/*
 * Exposes getAppSetId as a task over the service API named AppSet.API, which the static block
 * builds once from a ClientFactory and a ClientKey. Each request first checks that the service is
 * available at version 212800000. If it is not, the task fails at once with status 17. Otherwise
 * an ApiCall that requires the APP_SET_ID feature is run through runCall.
 */
package appset;

import android.content.Context;

import apis.ApiOptions;
import apis.ApiSettings;
import apis.ServiceApi;
import apis.ServiceException;

import appset.AppSetIdClient;

import base.Availability;
import base.Feature;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;

import connection.ApiCall;

import factories.ClientFactory;

import features.AppSetFeatures;

import keys.ClientKey;

import remote.CallRunner;

import tasks.TaskResult;
import tasks.Tasks;

public final class AppSetClientApi extends ServiceApi implements AppSetIdClient {
    public static final Api API;
    public final Context context;
    public final Availability availability;

    static {
        ClientKey clientKey = new ClientKey();
        ClientFactory clientFactory = new ClientFactory(1);
        API = new Api("AppSet.API", clientFactory, clientKey);
    }

    public AppSetClientApi(Context context, Availability availability) {
        super(context, API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final TaskResult getAppSetId() {
        TaskResult task;
        // Any result other than 0 counts as unavailable, and no remote call is made.
        if (this.availability.checkAvailability(this.context, 212800000) != 0) {
            task = Tasks.forException(new ServiceException(new Status(17, null, null, null)));
        } else {
            ApiCall call = new ApiCall();
            call.features = new Feature[]{AppSetFeatures.APP_SET_ID};
            call.runner = new CallRunner(27, this);
            call.autoResolve = false;
            call.methodKey = 27601;
            // The builder-style call is copied into a new ApiCall with its features, autoResolve
            // flag and method key before runCall(0, ...) schedules it.
            task = runCall(0, new ApiCall(call, (Feature[]) call.features, call.autoResolve, call.methodKey));
        }
        return task;
    }
}
