/*
 * Runnable that asks the held home activity to open the stored target activity class. Every mode
 * value, including 0 and 1, makes the same openActivity call, so the mode changes nothing about
 * the result.
 */
package app.listeners;

import flight.tracker.flighttracker.AppInfo.Activity_Home;

public final class ActivityLaunchTask implements Runnable {

    private final int mode;
    private final Activity_Home home;
    private final Class target;

    public ActivityLaunchTask(Activity_Home home, Class target, int mode) {
        this.mode = mode;
        this.home = home;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0 :

                home.openActivity(target);
                break;

            case 1 :

                home.openActivity(target);
                break;

            default :

                home.openActivity(target);
                break;
        }

    }
}
