/*
 * Parses a JSON response already held in memory on a background thread and feeds the results to
 * the related-flights screen. Mode 0 collects aircraft codes into activity.flightIds and, if any
 * were found, starts FlightDetailsLoader; other modes turn one flight record into a FlightItem,
 * append it to activity.flights and rebuild the list's adapter. The lists are written in
 * doInBackground and read in onPostExecute, which AsyncTask runs on the UI thread after the
 * background work. doInBackground always returns null, so the result string carries nothing.
 */
package app.flightinfo;

import android.os.AsyncTask;
import android.view.View;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Mode 0 parses the aircraft list, any other mode parses a single related flight.
public final class FlightFetchTask extends AsyncTask<Void, Void, String> {

    public final Activity_AirlineRelatedFlight activity;
    public final String response;
    public final int mode;

    public FlightFetchTask(Activity_AirlineRelatedFlight activity, String response, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.response = response;
    }

    /**
     * Runs from doInBackground, off the UI thread. A JSONException stops parsing where it happens.
     * In mode 0, codes added before the failure stay in flightIds.
     */
    public final void parseInBackground() {
        switch (this.mode) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expects an "aircraft" array of arrays and keeps only the first element of
                    // each inner array, so [["A1", ...], ["B2", ...]] adds "A1" then "B2".
                    JSONArray jsonArray = jsonObject.getJSONArray("aircraft");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray contentArray = jsonArray.getJSONArray(i);
                        activity.flightIds.add(contentArray.getString(0));
                        System.out.println(contentArray.getString(0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // The item is appended only after every lookup below succeeds, so a record
                    // missing any key adds nothing.
                    FlightItem item = new FlightItem();
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject identificationObj = jsonObject.getJSONObject("identification");
                    item.flightId = identificationObj.getString("id");
                    JSONObject numberObj = identificationObj.getJSONObject("number");
                    item.number = numberObj.getString("default");

                    JSONObject statusObj = jsonObject.getJSONObject("status");
                    // This lookup throws when status has no "live" key, which drops the whole
                    // record.
                    statusObj.getString("live");

                    JSONObject jObjAirline = jsonObject.getJSONObject("airline");
                    item.airline = jObjAirline.getString("short");
                    // The ICAO code comes from the activity, not the response; ResultsAdapter
                    // builds the row's logo address from it.
                    item.icao = activity.icao;
                    JSONObject airportObj = jsonObject.getJSONObject("airport");

                    JSONObject originObj = airportObj.getJSONObject("origin");
                    JSONObject codeObj = originObj.getJSONObject("code");
                    // origin.code.iata and origin.position.region.city give, for example,
                    // originCode "ABC" and originCity "Town", later shown as "Town (ABC)".
                    item.originCode = codeObj.getString("iata");

                    JSONObject positionObj = originObj.getJSONObject("position");
                    JSONObject regionObj = positionObj.getJSONObject("region");
                    item.originCity = regionObj.getString("city");

                    JSONObject destObj = airportObj.getJSONObject("destination");
                    JSONObject codeDestObj = destObj.getJSONObject("code");
                    item.destinationCode = codeDestObj.getString("iata");

                    JSONObject positionDestObj = destObj.getJSONObject("position");
                    JSONObject regionDestObj = positionDestObj.getJSONObject("region");
                    item.destinationCity = regionDestObj.getString("city");

                    activity.flights.add(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public final void handleResult(String result) {
        switch (this.mode) {
            case 0:
                // handleResult is only called from onPostExecute, so this runs on the UI thread.
                super.onPostExecute(result);
                activity.hideProgress();

                // With zero ids no follow-up loader starts; the progress indicator is hidden
                // either way.
                if (activity.flightIds.size() > 0) {
                    new FlightDetailsLoader(activity).execute(new Void[0]);
                }

                break;
            default:
                super.onPostExecute(result);
                activity.hideProgress();
                ArrayList<FlightItem> mList = activity.flights;
                if (mList.size() > 0) {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.noRecordText.setVisibility(View.GONE);
                    // Every completion builds a new mode 1 ResultsAdapter over the whole flights
                    // list, with the activity as both context and click listener.
                    activity.relatedFlightList.setAdapter(new ResultsAdapter(activity, mList, activity, 1));
                } else {
                    // An empty flights list hides the list and shows the no-record text instead.
                    activity.noRecordText.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final String doInBackground(Void... params) {
        switch (this.mode) {
            case 0:
                parseInBackground();

                break;

            default:
                parseInBackground();
                break;
        }
        return null;
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final void onPostExecute(String result) {
        switch (this.mode) {
            case 0:
                handleResult(result);
                break;

            default:
                handleResult(result);
                break;
        }
    }
}
