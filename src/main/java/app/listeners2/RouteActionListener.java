/*
 * Handles clicks on the route search screen by action code: 0 goes back, 1 swaps origin and
 * destination, and any other code validates both fields and starts a RouteSearchTaskForFlights.
 * Before a search it resets searchedCount, cachedItems and flights, the shared state that
 * RouteSearchTask later fills and walks.
 */
package app.listeners2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import android.content.Context;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

import appset.CallbackDispatcher;

import sync.SharedLock;

import helpers.AdHelper;

public final class RouteActionListener implements View.OnClickListener {
    public final int action;
    public final Activity_FindByFlightRoute activity;

    public RouteActionListener(Activity_FindByFlightRoute activity_findbyflightroute, int action) {
        this.action = action;
        this.activity = activity_findbyflightroute;
    }

    @Override
    public final void onClick(View view) {
        Activity_FindByFlightRoute activity_findbyflightroute = this.activity;
        switch (action) {
            case 0:
                activity_findbyflightroute.onBackPressed();
                return;
            case 1:
                // The swap keeps the shown text and the saved codes in step: both input fields
                // trade text, and savedFrom and savedTo trade values, each pair through a
                // temporary.
                String toText = activity_findbyflightroute.flightToInput.getText().toString();
                activity_findbyflightroute.flightToInput.setText(activity_findbyflightroute.flightFromInput.getText().toString());
                activity_findbyflightroute.flightFromInput.setText(toText);
                String savedToCode = activity_findbyflightroute.savedTo;
                activity_findbyflightroute.savedTo = activity_findbyflightroute.savedFrom;
                activity_findbyflightroute.savedFrom = savedToCode;
                return;
            default:
                // Reads the shared state and briefly holds the SharedLock class monitor.
                int lockState = SharedLock.state;
                synchronized (SharedLock.class) {
                    synchronized (SharedLock.class) {
                    }
                }
                // Both inputs must be non-blank after trimming; otherwise the toast shows and no
                // search starts.
                if (!activity_findbyflightroute.flightFromInput.getText().toString().trim().equals("") && !activity_findbyflightroute.flightToInput.getText().toString().trim().equals("")) {
                    // Zeroing searchedCount restarts the cursor that RouteSearchTask uses to step
                    // through cachedItems.
                    activity_findbyflightroute.searchedCount = 0;
                    View currentFocus = activity_findbyflightroute.getCurrentFocus();
                    // The ad and the keyboard hiding run only when some view has focus; the search
                    // still starts without them.
                    if (currentFocus != null) {
                        AdHelper.showAd(activity_findbyflightroute, activity_findbyflightroute.className, activity_findbyflightroute.analytics, false, new CallbackDispatcher(20, activity_findbyflightroute));
                        ((InputMethodManager) activity_findbyflightroute.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // Both lists are cleared before the task starts, so items from an earlier
                    // route don't carry over.
                    activity_findbyflightroute.cachedItems.clear();
                    activity_findbyflightroute.flights.clear();
                    new RouteSearchTaskForFlights(activity_findbyflightroute).execute(new Void[0]);
                    return;
                }
                Toast.makeText(activity_findbyflightroute.getApplicationContext(), "Please fill required all fields", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
