package airline;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;

/**
 * The airline-flights screen whose feed response CallbackDispatcher kind 16 hands on.
 */
public final class AirlinePicker {
    public final Activity_AirlineRelatedFlight activity;

    public AirlinePicker(Activity_AirlineRelatedFlight activity) {
        this.activity = activity;
    }
}
