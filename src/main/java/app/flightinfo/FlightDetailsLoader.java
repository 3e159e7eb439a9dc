package app.flightinfo;

import android.os.AsyncTask;

import com.google.android.gms.internal.measurement.z5_2;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;

/**
 * One request is queued per flight id. The task finishes once all are queued, not when they are
 * answered.
 */
public final class FlightDetailsLoader extends AsyncTask {
    public e3.l_2 requestQueue;
    public final Activity_AirlineRelatedFlight activity;

    public FlightDetailsLoader(Activity_AirlineRelatedFlight activity_AirlineRelatedFlight) {
        this.activity = activity_AirlineRelatedFlight;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        // The size is reread on each pass, so the list must not change during the loop. An empty
        // list queues nothing and still returns operatorName.
        for (int i = 0; i < this.activity.flightItems.size(); i++) {
            Activity_AirlineRelatedFlight activity_AirlineRelatedFlight = this.activity;
            e3.l_2 queue = n8.g_2.k(activity_AirlineRelatedFlight);
            this.requestQueue = queue;
            // The flight id is inserted unencoded, so ids must already be valid inside a query
            // string.
            f3.i_2 request = new f3.i_2("https://data-live.flightradar24.com/clickhandler?flight=" + ((String) activity_AirlineRelatedFlight.flightItems.get(i)) + "&notrail=true&device=android", new z5_2(15, this), new b6.i_2(17, this));
            queue.a(request);
        }
        return this.activity.operatorName;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((String) obj);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.activity.showLoading();
    }
}
