/*
 * Click listener for the home screen's menu items, selected by mode. Mode 0 goes back, and mode 1
 * runs an ad through AdHelper with a PayloadDispatcher. Modes 2 through 5 and the default each
 * open one feature screen: route search, airports, airlines, flight number and radar. Every
 * feature branch first asks AdEventLogger whether navigation should show an ad. If so, the move
 * goes through Activity_Home.navigateWithTracking; otherwise the listener starts the screen
 * itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.dispatch.AdEventLogger;
import app.dispatch.PayloadDispatcher;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;
import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;
import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightRadar;
import flight.tracker.flighttracker.R;

import helpers.AdHelper;

public final class HomeMenuClickListener implements View.OnClickListener {

    private final int mode;
    public final Activity_Home home;

    public HomeMenuClickListener(Activity_Home home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> home.onBackPressed();
            case 1 -> {
                // Id 22 and this listener go into the dispatcher, which showAd receives along with
                // the home screen's class name and analytics instance.
                PayloadDispatcher dispatcher = new PayloadDispatcher(22, this);
                AdHelper.showAd(home, home.className, home.analytics, true, dispatcher);
            }
            case 2 -> {
                // Checked on every click, so the choice between tracked and direct navigation can
                // differ from one click to the next.
                if (AdEventLogger.shouldShowAdOnNavigation()) {
                    Activity_Home.navigateWithTracking(home, Activity_FindByFlightRoute.class);
                } else {
                    // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing
                    // Activity_FindByFlightRoute in the task and finish the activities above it,
                    // instead of stacking a second copy.
                    Intent intent = new Intent(home, Activity_FindByFlightRoute.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.startActivity(intent);
                    // The fade pair is set right after startActivity so it replaces the default
                    // transition for this launch; branches 3 to 5 and the default repeat the same
                    // pattern.
                    home.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }
            case 3 -> {
                if (AdEventLogger.shouldShowAdOnNavigation()) {
                    Activity_Home.navigateWithTracking(home, Activity_Airport.class);
                } else {
                    Intent intent = new Intent(home, Activity_Airport.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.startActivity(intent);
                    home.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }
            case 4 -> {
                if (AdEventLogger.shouldShowAdOnNavigation()) {
                    Activity_Home.navigateWithTracking(home, Activity_AirlineDetail.class);
                } else {
                    Intent intent = new Intent(home, Activity_AirlineDetail.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.startActivity(intent);
                    home.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }
            case 5 -> {
                if (AdEventLogger.shouldShowAdOnNavigation()) {
                    Activity_Home.navigateWithTracking(home, Activity_FindByFlightNo.class);
                } else {
                    Intent intent = new Intent(home, Activity_FindByFlightNo.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.startActivity(intent);
                    home.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }
            // Any mode above 5, or below 0, lands here and opens the radar screen.
            default -> {
                if (AdEventLogger.shouldShowAdOnNavigation()) {
                    Activity_Home.navigateWithTracking(home, Activity_FlightRadar.class);
                } else {
                    Intent intent = new Intent(home, Activity_FlightRadar.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    home.startActivity(intent);
                    home.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }
        }
    }
}
