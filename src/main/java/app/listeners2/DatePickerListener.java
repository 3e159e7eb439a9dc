/*
 * Writes the date chosen in a DatePickerDialog into the flight-number search screen: the
 * activity's shared calendar takes the picked year, month and day, and etDate shows the result as
 * yyyy-MM-dd.
 */
package app.listeners2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Activity_FindByFlightNo activity;

    public DatePickerListener(Activity_FindByFlightNo activity_findbyflightno) {
        this.activity = activity_findbyflightno;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Activity_FindByFlightNo activity_findbyflightno = this.activity;
        activity_findbyflightno.calendar.set(Calendar.YEAR, year);
        // DatePicker and Calendar.MONTH both count months from zero, so month passes straight
        // through; month 1 prints as "02".
        activity_findbyflightno.calendar.set(Calendar.MONTH, month);
        activity_findbyflightno.calendar.set(Calendar.DAY_OF_MONTH, day);
        activity_findbyflightno.etDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity_findbyflightno.calendar.getTime()));
    }
}
