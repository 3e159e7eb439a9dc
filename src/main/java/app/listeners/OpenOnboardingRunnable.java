/*
 * Takes the launcher held by the given AppOpenAdTask, starts the onboarding screen from it, then
 * finishes it.
 */
package app.listeners;

import android.content.Intent;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.OnBoarding.NavigationActivity;

/** 22: after the splash app-open URL was opened, the launcher goes on to onboarding. */
public final class OpenOnboardingRunnable implements Runnable {
    public final int kind;
    public final AppOpenAdTask task;

    public OpenOnboardingRunnable(int kind, AppOpenAdTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        Activity_Launcher launcher = task.launcher;
        launcher.startActivity(new Intent(launcher, NavigationActivity.class));
        // Finishing after the start takes the launcher off the back stack, so back from onboarding
        // does not return to it.
        launcher.finish();
    }
}
