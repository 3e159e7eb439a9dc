package app.listeners2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.f2_2;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

import widgets.DropDownPopup;

/**
 * Action 0 fills the origin, 1 fills the destination, and any other value forwards a drop-down
 * pick. The host must be Activity_FindByFlightRoute for 0 and 1, and DropDownPopup otherwise, or
 * the cast throws ClassCastException.
 */
public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final int action;

    public final KeyEvent.Callback host;

    public SuggestionClickListener(KeyEvent.Callback callback, int i) {
        this.action = i;
        this.host = callback;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object selection;
        int i2 = this.action;
        KeyEvent.Callback callback = this.host;
        switch (i2) {
            case 0:
                String fromItem = adapterView.getItemAtPosition(i).toString();
                Activity_FindByFlightRoute activity_findbyflightroute = (Activity_FindByFlightRoute) callback;
                // The item text needs at least four parts separated by '-', or indexing throws.
                // Part 3 becomes the saved code, and parts 0 and 3 are shown. For example,
                // "A-B-C-D" saves "D" and shows "A - D".
                activity_findbyflightroute.savedFrom = fromItem.split("-")[3];
                activity_findbyflightroute.flightFromInput.setText(fromItem.split("-")[0] + " - " + fromItem.split("-")[3]);
                return;
            case 1:
                String toItem = adapterView.getItemAtPosition(i).toString();
                Activity_FindByFlightRoute activity_findbyflightroute2 = (Activity_FindByFlightRoute) callback;
                activity_findbyflightroute2.savedTo = toItem.split("-")[3];
                activity_findbyflightroute2.flightToInput.setText(toItem.split("-")[0] + " - " + toItem.split("-")[3]);
                return;
            default:
                DropDownPopup dropDown = (DropDownPopup) callback;
                // A negative position means no row came with the click. The popup list's current
                // selection is used instead, or null when popup.a() is false.
                if (i < 0) {
                    f2_2 popup = dropDown.popup;
                    selection = !popup.a() ? null : popup.K.getSelectedItem();
                } else {
                    selection = dropDown.getAdapter().getItem(i);
                }
                DropDownPopup.applySelection(dropDown, selection);
                AdapterView.OnItemClickListener onItemClickListener = dropDown.getOnItemClickListener();
                f2_2 listPopup = dropDown.popup;
                if (onItemClickListener != null) {
                    // A missing view or position is replaced by the popup list's current
                    // selection. When popup.a() is false, this gives a null view, -1 and
                    // Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        view = listPopup.a() ? listPopup.K.getSelectedView() : null;
                        i = !listPopup.a() ? -1 : listPopup.K.getSelectedItemPosition();
                        j = !listPopup.a() ? Long.MIN_VALUE : listPopup.K.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(listPopup.K, view, i, j);
                }
                // The popup is dismissed whether or not a listener is set.
                listPopup.dismiss();
                return;
        }
    }
}
