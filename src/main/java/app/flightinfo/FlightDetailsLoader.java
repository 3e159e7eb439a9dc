/*
 * Background task that queues one Volley string request per flight id held by an airline
 * related-flight activity, asking for that flight's details. The response and error listeners both
 * receive this task. onPreExecute shows the activity's progress before doInBackground runs.
 * doInBackground only queues the requests, so it returns the operator name before any response
 * arrives, and onPostExecute does no more than the base call.
 */
package app.flightinfo;

import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.listeners.RequestAndSplashListener;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;
import flight.tracker.flighttracker.app.FlightDataHost;

public final class FlightDetailsLoader extends AsyncTask {
    public RequestQueue requestQueue;
    public final Activity_AirlineRelatedFlight activity;

    public FlightDetailsLoader(Activity_AirlineRelatedFlight activity_AirlineRelatedFlight) {
        this.activity = activity_AirlineRelatedFlight;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        // The size is read from the activity on each pass, so ids added during the loop are
        // requested too. An empty list queues nothing and returns straight away.
        for (int i = 0; i < this.activity.flightIds.size(); i++) {
            Activity_AirlineRelatedFlight activity_AirlineRelatedFlight = this.activity;
            RequestQueue queue = Volley.newRequestQueue(activity_AirlineRelatedFlight);
            // The field is overwritten on each pass, so afterwards it holds only the queue created
            // for the last id.
            this.requestQueue = queue;
            StringRequest request = new StringRequest(FlightDataHost.url("https://data-live.flightradar24.com/clickhandler?flight=" + ((String) activity_AirlineRelatedFlight.flightIds.get(i)) + "&notrail=true&device=android"), new RequestAndSplashListener(15, this), new AirlineFlightsListener(17, this));
            queue.add(request);
        }
        // This value becomes onPostExecute's argument and is cast back to String there.
        return this.activity.operatorName;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((String) obj);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.activity.showProgress();
    }
}
