package androidx.activity;

import android.content.Intent;

import app.listeners.AppOpenAdTask;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.OnBoarding.NavigationActivity;

/** 22: after the splash app-open URL was opened, the launcher goes on to onboarding. */
public final class d_2 implements Runnable {
    public final int kind;
    public final AppOpenAdTask task;

    public d_2(int kind, AppOpenAdTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        Activity_Launcher launcher = task.launcher;
        launcher.startActivity(new Intent(launcher, NavigationActivity.class));
        launcher.finish();
    }
}
