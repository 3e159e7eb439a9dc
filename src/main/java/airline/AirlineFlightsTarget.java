package airline;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;

/**
 * The airline-flights screen whose feed response CallbackDispatcher kind 16 hands on.
 */
public final class AirlineFlightsTarget {
    public final Activity_AirlineRelatedFlight activity;

    public AirlineFlightsTarget(Activity_AirlineRelatedFlight activity) {
        this.activity = activity;
    }
}
