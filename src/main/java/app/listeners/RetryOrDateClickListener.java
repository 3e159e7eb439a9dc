package app.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import java.util.Calendar;

import app.dispatch.AdEventLogger;
import app.listeners2.DatePickerListener;
import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;

/**
 * Click listener: 3 the no-internet dialog's retry on home (online again: close the dialog and
 * reload home; still offline: the dialog stays), 4 the flight-number screen's date field (opens a
 * date picker on the chosen date that writes back through its DatePickerListener).
 */
public final class RetryOrDateClickListener implements View.OnClickListener {

    private final Object activity;
    private final Object arg;
    private final int kind;

    public RetryOrDateClickListener(Object activity, Object arg, int kind) {
        this.activity = activity;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            Activity_Home home = (Activity_Home) activity;
            if (AdEventLogger.isNetworkAvailable(home)) {
                ((Dialog) arg).dismiss();
                home.recreate();
            }
        } else {
            Activity_FindByFlightNo screen = (Activity_FindByFlightNo) activity;
            Calendar calendar = screen.calendar;
            new DatePickerDialog(screen, (DatePickerListener) arg, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
