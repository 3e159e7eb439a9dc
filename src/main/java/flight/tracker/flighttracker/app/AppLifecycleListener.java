/*
 * Relays process start and stop to an AppVisibilityController, calling onBackgroundChanged with
 * false when the app comes to the foreground and true when it leaves.
 */
package flight.tracker.flighttracker.app;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.control.AppVisibilityController;

public class AppLifecycleListener implements DefaultLifecycleObserver {
    public final AppVisibilityController appStateHandler;

    public AppLifecycleListener(AppVisibilityController appStateHandler) {
        this.appStateHandler = appStateHandler;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        appStateHandler.onBackgroundChanged(false);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        appStateHandler.onBackgroundChanged(true);
    }
}
