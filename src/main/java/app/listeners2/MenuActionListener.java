/*
 * Handles clicks on the flight-number search screen by action code: 0 goes back, 1 validates the
 * form and starts a FlightSearchTask, and any other code dismisses loadingDialog.
 */
package app.listeners2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import android.content.Context;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;

import appset.CallbackDispatcher;

import helpers.AdHelper;

public final class MenuActionListener implements View.OnClickListener {
    public final int action;
    public final Activity_FindByFlightNo activity;

    public MenuActionListener(Activity_FindByFlightNo activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity_FindByFlightNo activity_findbyflightno = this.activity;
        switch (action) {
            case 0:
                activity_findbyflightno.onBackPressed();
                return;
            case 1:
                // Both the flight number and the date must be non-blank after trimming; otherwise
                // the toast below shows and no search starts.
                if (!activity_findbyflightno.etFlightNo.getText().toString().trim().equals("") && !activity_findbyflightno.etDate.getText().toString().trim().equals("")) {
                    View currentFocus = activity_findbyflightno.getCurrentFocus();
                    // The ad and the keyboard hiding run only when some view has focus; the search
                    // goes ahead either way.
                    if (currentFocus != null) {
                        AdHelper.showAd(activity_findbyflightno, activity_findbyflightno.className, activity_findbyflightno.analytics, false, new CallbackDispatcher(19, activity_findbyflightno));
                        ((InputMethodManager) activity_findbyflightno.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // flights is emptied before the new task starts, so the list begins empty for
                    // this search.
                    activity_findbyflightno.flights.clear();
                    // The task reads the flight-number field in its constructor, so the text as it
                    // stands at click time is the one searched.
                    new FlightSearchTask(activity_findbyflightno).execute(new Void[0]);
                    return;
                }
                Toast.makeText(activity_findbyflightno.getApplicationContext(), "Please fill required all fields", Toast.LENGTH_SHORT).show();
                return;
            default:
                activity_findbyflightno.loadingDialog.dismiss();
                return;
        }
    }
}
