package app.listeners2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

/**
 * Action 0 fills the origin, 1 fills the destination, and any other value does nothing. The host
 * must be Activity_FindByFlightRoute for 0 and 1, or the cast throws ClassCastException.
 */
public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final int action;

    public final KeyEvent.Callback host;

    public SuggestionClickListener(KeyEvent.Callback host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        KeyEvent.Callback callback = this.host;
        switch (action) {
            case 0:
                String fromItem = adapterView.getItemAtPosition(position).toString();
                Activity_FindByFlightRoute activity_findbyflightroute = (Activity_FindByFlightRoute) callback;
                // The item text needs at least four parts separated by " - ", or indexing throws.
                // Part 3 becomes the saved code, and parts 0 and 3 are shown. For example,
                // "A - B - C - D" saves "D" and shows "A - D". A '-' inside a name is kept.
                activity_findbyflightroute.savedFrom = fromItem.split(" - ")[3];
                activity_findbyflightroute.flightFromInput.setText(fromItem.split(" - ")[0] + " - " + fromItem.split(" - ")[3]);
                return;
            case 1:
                String toItem = adapterView.getItemAtPosition(position).toString();
                Activity_FindByFlightRoute activity_findbyflightroute2 = (Activity_FindByFlightRoute) callback;
                activity_findbyflightroute2.savedTo = toItem.split(" - ")[3];
                activity_findbyflightroute2.flightToInput.setText(toItem.split(" - ")[0] + " - " + toItem.split(" - ")[3]);
                return;
            default:
                return;
        }
    }
}
