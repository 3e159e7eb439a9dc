/*
 * Routes the two radar buttons by the mode fixed at construction.
 */
package app.listeners2;

import android.view.View;

import flight.tracker.flighttracker.FlightSchedule.Activity_FlightRadar;
import flight.tracker.flighttracker.R;

/**
 * Radar screen buttons: 0 back, 1 retry (hides the error view and loads the map again).
 */
public final class ViewClickListener implements View.OnClickListener {

    private final Activity_FlightRadar activity;
    private final int mode;

    public ViewClickListener(Activity_FlightRadar activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 takes the retry path.
        if (mode == 0) {
            activity.onBackPressed();
        } else {
            // Hiding the error view first uncovers the web view that setupWebView loads again.
            activity.findViewById(R.id.empty_view).setVisibility(View.GONE);
            activity.setupWebView();
        }
    }
}
