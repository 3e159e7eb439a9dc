package app.flightinfo;

import android.util.Log;

import airline.AirlineFlightsTarget;

import appset.CallbackDispatcher;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;

/**
 * Volley listeners of the airline-flights screen: 16 hands the airline's feed on to
 * CallbackDispatcher kind 16, 17 ends the loading when a flight's data request fails.
 */
public final class AirlineFlightsListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public AirlineFlightsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        new CallbackDispatcher(16, new AirlineFlightsTarget((Activity_AirlineRelatedFlight) ((InfoLoadTask) target).target)).dispatchRequest(response);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("FlightDetailsLoader", "flight data request failed: " + error);
        ((FlightDetailsLoader) target).activity.hideProgress();
    }
}
