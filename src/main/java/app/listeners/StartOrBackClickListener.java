package app.listeners;

import android.view.View;

import flight.tracker.flighttracker.AppInfo.Activity_Start;
import flight.tracker.flighttracker.AppInfo.PrivacyPolicy_Activity;

/**
 * Click listener: 8 the start screen's Start button (saves the typed name as "user_name", then
 * goes home through the start ad step), 9 the privacy screen's back button.
 */
public final class StartOrBackClickListener implements View.OnClickListener {

    private final int kind;
    private final Object target;

    public StartOrBackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 8) {
            Activity_Start start = (Activity_Start) target;
            String name = start.etName.getText().toString().trim();
            start.prefs.preferences.edit().putString("user_name", name).apply();
            start.username = name;
            Activity_Start.showAdThenOpenHome(start, name);
        } else {
            ((PrivacyPolicy_Activity) target).onBackPressed();
        }
    }
}
