package app.control;

import android.util.Log;

import app.dispatch.ConsentManager;
import app.listeners.LauncherInitCallback;
import async.CompletionListener;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import tasks.TaskResult;

/**
 * 3 home's remote-config refresh done; 19 consent info updated on the launcher; 20 holds the
 * AppOpenAdTask whose dialog it is; 21 the process went to the background or came back.
 */
public final class AppVisibilityController implements CompletionListener, ConsentManager.UpdateSuccessListener {
    public final int kind;
    public final Object target;

    public AppVisibilityController(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(TaskResult result) {
        Log.d("RemoteConfig", "fetch and activate " + (result.isSuccessful() ? "done" : "failed"));
    }

    /** The consent stand-in needs no form; the launcher goes on to start the ad SDK. */
    @Override
    public void onConsentInfoUpdateSuccess() {
        new LauncherInitCallback((Activity_Launcher) target).handleConsentResult(null);
    }

    public void onBackgroundChanged(boolean isBackground) {
        Log.d("AppVisibility", isBackground ? "background" : "foreground");
    }
}
