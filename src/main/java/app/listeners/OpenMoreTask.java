package app.listeners;

import flight.tracker.flighttracker.AppInfo.Activity_Home;

/**
 * Opens the More screen after its ad step; whatever mode is passed, the single default branch
 * runs.
 */
public final class OpenMoreTask implements Runnable {

    private final int mode;
    private final Activity_Home home;

    public OpenMoreTask(Activity_Home home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void run() {

        switch (mode) {

            default :

                home.openMoreActivity();
                break;
        }

    }
}
