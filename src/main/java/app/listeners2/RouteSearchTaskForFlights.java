package app.listeners2;

import android.net.Uri;
import android.os.AsyncTask;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.flightinfo.FlightDataTask;

import appset.CallbackDispatcher;

import base.BaseActivity;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightDetails;
import flight.tracker.flighttracker.app.FlightDataHost;

/**
 * The requests of the route and details screens, chosen by the constructor. Mode 0 searches the
 * route savedFrom-savedTo; CallbackDispatcher keeps the answer in response and hands it to
 * RouteSearchTask mode 1. Mode 1 asks the flight list of one search result (the number part of
 * its label) for RouteSearchTask mode 0. Mode 2 asks the details screen's flight by id for
 * FlightDataTask mode 2.
 * The loading dialog shows while a request runs.
 */
public final class RouteSearchTaskForFlights extends AsyncTask implements Response.Listener<String>, Response.ErrorListener {
    public final BaseActivity activity;
    public final int mode;
    public final String flightNumber;
    public String response;

    public RouteSearchTaskForFlights(Activity_FindByFlightRoute activity) {
        this.activity = activity;
        this.mode = 0;
        this.flightNumber = null;
    }

    public RouteSearchTaskForFlights(Activity_FindByFlightRoute activity, String flightNumber) {
        this.activity = activity;
        this.mode = 1;
        this.flightNumber = flightNumber;
    }

    public RouteSearchTaskForFlights(Activity_FlightDetails activity) {
        this.activity = activity;
        this.mode = 2;
        this.flightNumber = null;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        activity.showProgress();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                Activity_FindByFlightRoute route = (Activity_FindByFlightRoute) activity;
                Volley.newRequestQueue(activity).add(new StringRequest(FlightDataHost.url("https://www.flightradar24.com/v1/search/web/find?query=" + Uri.encode(route.savedFrom + "-" + route.savedTo) + "&limit=50"), new CallbackDispatcher(17, this), this));
                return null;
            case 1:
                Volley.newRequestQueue(activity).add(new StringRequest(FlightDataHost.url("https://api.flightradar24.com/common/v1/flight/list.json?query=" + Uri.encode(flightNumber) + "&fetchBy=flight&page=0&limit=100&timestamp=0&device=android"), this, this));
                return null;
            default:
                Volley.newRequestQueue(activity).add(new StringRequest(FlightDataHost.url("https://data-live.flightradar24.com/clickhandler?flight=" + Uri.encode(((Activity_FlightDetails) activity).flightId) + "&notrail=true&device=android"), this, this));
                return null;
        }
    }

    @Override
    public final void onResponse(String response) {
        this.response = response;
        if (mode == 1) {
            new RouteSearchTask((Activity_FindByFlightRoute) activity, response, 0).execute(new Void[0]);
        } else {
            new FlightDataTask(activity, response, 2).execute(new Void[0]);
        }
    }

    /**
     * A failed route search ends with the no-message text; a failed flight list is parsed as empty,
     * so the next result is still searched; failed details fall back to the row's saved data.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 0:
                ((Activity_FindByFlightRoute) activity).refreshList();
                return;
            case 1:
                new RouteSearchTask((Activity_FindByFlightRoute) activity, "", 0).execute(new Void[0]);
                return;
            default:
                new FlightDataTask(activity, "", 2).execute(new Void[0]);
        }
    }
}
