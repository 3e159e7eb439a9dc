package app.listeners;

import flight.tracker.flighttracker.AppInfo.Activity_Start;

/**
 * Opens the home screen with the user name; all three branches make the same call, so mode has
 * no effect.
 */
public final class OpenHomeTask implements Runnable {

    private final int mode;
    private final Activity_Start activity;
    private final String username;

    public OpenHomeTask(Activity_Start activity, String username, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.username = username;
    }

    @Override
    public final void run() {

        // Unknown modes land in default and still call openHome(username).
        switch (mode) {

            case 0 :

                activity.openHome(username);
                break;

            case 1 :

                activity.openHome(username);
                break;

            default :

                activity.openHome(username);
                break;
        }

    }
}
