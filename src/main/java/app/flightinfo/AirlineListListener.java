package app.flightinfo;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley listeners of InfoLoadTask: 20 hands the airline list to FlightDataTask, 21 ends the
 * loading when an airline's feed request fails.
 */
public final class AirlineListListener implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final InfoLoadTask task;

    public AirlineListListener(int kind, InfoLoadTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void onResponse(String json) {
        new FlightDataTask(task.target, json, 0).execute(new Void[0]);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("InfoLoadTask", "feed request failed: " + error);
        task.target.hideProgress();
    }
}
