package app.listeners;

import flight.tracker.flighttracker.AppInfo.Activity_Home;

/**
 * Refreshes the home screen; whatever mode is passed, the single default branch runs.
 */
public final class HomeRefreshTask implements Runnable {

    private final int mode;
    private final Activity_Home home;

    public HomeRefreshTask(Activity_Home home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void run() {

        switch (mode) {

            default :

                int defaultValue0 = Activity_Home.defaultValue;

                home.openMoreActivity();
                break;
        }

    }
}
