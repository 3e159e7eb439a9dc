/*
 * Gets the app set ID from the remote service and, through a kind 0 CallbackDispatcher, replaces
 * some failures with the ID held in AppSetStorage. That storage is a process-wide singleton,
 * created lazily under a class lock from the application context.
 */
package appset;

import android.content.Context;

import appset.AppSetIdClient;

import base.Availability;

import tasks.TaskExecutors;
import tasks.TaskResult;

public final class AppSetManager implements AppSetIdClient {
    public final AppSetClientApi client;
    public final AppSetStorage storage;

    public AppSetManager(Context context) {
        this.client = new AppSetClientApi(context, Availability.INSTANCE);
        AppSetStorage appSetStorage;
        synchronized (AppSetStorage.class) {
            if (AppSetStorage.instance == null) {
                AppSetStorage.instance = new AppSetStorage(context.getApplicationContext());
            }
            appSetStorage = AppSetStorage.instance;
        }
        this.storage = appSetStorage;
    }

    @Override
    public final TaskResult getAppSetId() {
        TaskResult task = this.client.getAppSetId();
        CallbackDispatcher fallback = new CallbackDispatcher(0, this);
        // The fallback continuation runs on TaskExecutors.DEFAULT after the remote task finishes.
        return task.continueWithTask(TaskExecutors.DEFAULT, fallback);
    }
}
