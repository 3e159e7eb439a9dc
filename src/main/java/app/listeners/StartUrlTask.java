package app.listeners;

import flight.tracker.flighttracker.AppInfo.Activity_Start;

/**
 * Opens the home screen with url; all three branches make the same call, so mode has no effect.
 */
public final class StartUrlTask implements Runnable {

    private final int mode;
    private final Activity_Start activity;
    private final String url;

    public StartUrlTask(Activity_Start activity, String url, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {

        // Unknown modes land in default and still call openHome(url).
        switch (mode) {

            case 0 :

                int defaultValue0 = Activity_Start.defaultValue;

                activity.openHome(url);
                break;

            case 1 :

                int defaultValue1 = Activity_Start.defaultValue;

                activity.openHome(url);
                break;

            default :

                int defaultValue2 = Activity_Start.defaultValue;

                activity.openHome(url);
                break;
        }

    }
}
