/*
 * Looks up flights by number: onPreExecute shows the activity's progress on the UI thread,
 * doInBackground queues a Volley string request for the query URL, and onPostExecute hands the
 * result to the base class. The request's response and error go to a PayloadDispatcher and a
 * RequestAndSplashListener, each given this task.
 */
package app.listeners2;

import android.net.Uri;
import android.os.AsyncTask;

import app.listeners.RequestAndSplashListener;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;

import app.dispatch.PayloadDispatcher;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import flight.tracker.flighttracker.app.FlightDataHost;

public final class FlightSearchTask extends AsyncTask {
    public final Activity_FindByFlightNo activity;
    public RequestQueue requestQueue;

    public final String url;

    public FlightSearchTask(Activity_FindByFlightNo activity_findbyflightno) {
        this.activity = activity_findbyflightno;
        // The URL is built once, from the flight-number text at construction, so later edits to
        // the field don't change it; Uri.encode escapes the text, turning a space into %20.
        this.url = FlightDataHost.url("https://api.flightradar24.com/common/v1/flight/list.json?query=" + Uri.encode(activity_findbyflightno.etFlightNo.getText().toString()) + "&fetchBy=flight&page=0&limit=100&timestamp=0&device=android");
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] args = (Void[]) params; // Cast back to the known type!
        Activity_FindByFlightNo activity_findbyflightno = this.activity;
        this.requestQueue = Volley.newRequestQueue(activity_findbyflightno);
        this.requestQueue.add(new StringRequest(this.url, new PayloadDispatcher(24, this), new RequestAndSplashListener(18, this)));
        // Returns lastSearch at once, without waiting for the queued request to finish.
        return activity_findbyflightno.lastSearch;
    }

    @Override
    public final void onPostExecute(Object objPost) {
        String arg = (String) objPost; // Cast back to the known type!
        super.onPostExecute(arg);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.activity.showProgress();
    }
}
