/*
 * Parses a JSON payload on a worker thread and, back on the UI thread, moves the route search
 * along. Mode 0 reads a flight list and adds to the activity's flights each flight scheduled to
 * depart today; any other mode reads search results and adds every non-airport one to cachedItems.
 * When the other mode finishes, it logs the search to history and starts a
 * RouteSearchTaskForFlights for the first cached item; each mode 0 finish shows the flights and
 * starts the next item until the list or the cap runs out, then refreshes. activity.searchedCount
 * is the cursor these steps share.
 */
package app.listeners2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

import app.flightinfo.ResultsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RouteSearchTask extends AsyncTask {
    public final Activity_FindByFlightRoute activity;
    /**
     * 0 selects the flight-list path in every method; any other value selects the search-result
     * path.
     */
    public final int mode;
    /**
     * Raw response text, read only by parseResults.
     */
    public final String json;

    public RouteSearchTask(Activity_FindByFlightRoute activity, String json, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.json = json;
    }

    /**
     * Called from doInBackground, so it fills activity.flights and activity.cachedItems off the UI
     * thread.
     */
    public final void parseResults() {
        int i = 0;
        Activity_FindByFlightRoute activity = this.activity;
        switch (mode) {
            case 0:
                try {
                    // Each level of result.response.data must exist; a missing one throws and the
                    // catch below returns with nothing added.
                    JSONArray data = new JSONObject(json).getJSONObject("result").getJSONObject("response").getJSONArray("data");
                    while (i < data.length()) {
                        FlightStatusItem flightInfo = new FlightStatusItem();
                        JSONObject flight = data.getJSONObject(i);
                        JSONObject identification = flight.getJSONObject("identification");
                        flightInfo.flightId = identification.getString("id");
                        flightInfo.flightNumber = identification.getJSONObject("number").getString("default");
                        flightInfo.status = flight.getJSONObject("status").getString("text");
                        JSONObject airport = flight.getJSONObject("airport");
                        JSONObject origin = airport.getJSONObject("origin");
                        flightInfo.originName = origin.getString("name");
                        JSONObject originCode = origin.getJSONObject("code");
                        JSONObject originPosition = origin.getJSONObject("position");
                        // The city text gets the IATA code in parentheses, so city "X" with code
                        // "ABC" becomes "X (ABC)".
                        flightInfo.originCity = originPosition.getJSONObject("region").getString("city") + " (" + originCode.getString("iata") + ")";
                        // getString returns the text "null" for a JSON null, so a missing
                        // coordinate becomes 0.0 instead of failing in parseDouble.
                        flightInfo.originLat = originPosition.getString("latitude").equals("null") ? 0.0d : Double.parseDouble(originPosition.getString("latitude"));
                        flightInfo.originLng = originPosition.getString("longitude").equals("null") ? 0.0d : Double.parseDouble(originPosition.getString("longitude"));
                        // The destination fields follow the same rules as the origin's.
                        JSONObject destination = airport.getJSONObject("destination");
                        flightInfo.destinationName = destination.getString("name");
                        JSONObject destinationCode = destination.getJSONObject("code");
                        JSONObject destinationPosition = destination.getJSONObject("position");
                        flightInfo.destinationCity = destinationPosition.getJSONObject("region").getString("city") + " (" + destinationCode.getString("iata") + ")";
                        flightInfo.destinationLat = destinationPosition.getString("latitude").equals("null") ? 0.0d : Double.parseDouble(destinationPosition.getString("latitude"));
                        flightInfo.destinationLng = destinationPosition.getString("longitude").equals("null") ? 0.0d : Double.parseDouble(destinationPosition.getString("longitude"));
                        JSONObject time = flight.getJSONObject("time");
                        JSONObject scheduled = time.getJSONObject("scheduled");
                        String scheduledDeparture = "N/A";
                        // A null time stays "N/A"; otherwise the number and the origin's timezone
                        // name go to activity.formatDate.
                        if (!scheduled.getString("departure").equals("null")) {
                            try {
                                long departureTime = Long.parseLong(scheduled.getString("departure"));
                                scheduledDeparture = activity.formatDate(origin.getJSONObject("timezone").getString("name"), departureTime);
                            } catch (JSONException e) {
                                // A missing timezone here ends the whole parse, so later flights
                                // are skipped while the ones already added stay.
                                e.printStackTrace();
                                return;
                            }
                        }
                        flightInfo.scheduledDeparture = scheduledDeparture;
                        String scheduledArrival = "N/A";
                        if (!scheduled.getString("arrival").equals("null")) {
                            // Scheduled arrival is formatted in the destination's timezone; a
                            // JSONException here reaches the outer catch, which also ends the
                            // parse.
                            long arrivalTime = Long.parseLong(scheduled.getString("arrival"));
                            scheduledArrival = activity.formatDate(destination.getJSONObject("timezone").getString("name"), arrivalTime);
                        }
                        flightInfo.scheduledArrival = scheduledArrival;
                        // The timezone names are read once here for the real departure and
                        // estimated arrival below, which follow the same "null" to "N/A" rule.
                        JSONObject originTimezone = origin.getJSONObject("timezone");
                        String originTimezoneName = originTimezone.getString("name");
                        String destinationTimezoneName = destination.getJSONObject("timezone").getString("name");
                        JSONObject real = time.getJSONObject("real");
                        String realDeparture = "N/A";
                        if (!real.getString("departure").equals("null")) {
                            realDeparture = activity.formatDate(originTimezoneName, Long.parseLong(real.getString("departure")));
                        }
                        flightInfo.actualDeparture = realDeparture;
                        JSONObject estimated = time.getJSONObject("estimated");
                        String estimatedArrival = "N/A";
                        if (!estimated.getString("arrival").equals("null")) {
                            estimatedArrival = activity.formatDate(destinationTimezoneName, Long.parseLong(estimated.getString("arrival")));
                        }
                        flightInfo.estimatedArrival = estimatedArrival;
                        JSONObject airline = flight.getJSONObject("airline");
                        // Airline name and its ICAO and IATA codes are required; a missing one
                        // ends the parse like any other JSONException.
                        flightInfo.airlineName = airline.getString("name");
                        JSONObject airlineCode = airline.getJSONObject("code");
                        flightInfo.airlineIcao = airlineCode.getString("icao");
                        flightInfo.airlineIata = airlineCode.getString("iata");
                        // The displayed departure is parsed back with "dd/MMM/yyyy hh:mm a" in
                        // English, so formatDate's text must fit that shape. "N/A" or any other
                        // shape fails to parse, departureDate stays empty and the flight is left
                        // out.
                        String departure = flightInfo.scheduledDeparture;
                        activity.getClass();
                        String departureDate = "";
                        try {
                            departureDate = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH).parse(departure));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String today = "";
                        try {
                            // Today uses the device's default time zone, and both sides use
                            // yyyy-MM-dd, so the check below is a plain text match.
                            today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only flights scheduled to depart today are listed.
                        if (departureDate.equals(today)) {
                            activity.flights.add(flightInfo);
                        }
                        i++;
                    }
                    return;
                } catch (JSONException e) {
                    // Any JSONException in the loop stops it silently; flights added before it
                    // remain in the list.
                    return;
                }
            default:
                try {
                    // The raw payload is printed to standard output before parsing.
                    System.out.println(json);
                    JSONArray results = new JSONObject(json).getJSONArray("results");
                    // results is walked in order, and each entry must be an object or
                    // getJSONObject throws.
                    for (int index = 0; index < results.length(); index++) {
                        JSONObject result = results.getJSONObject(index);
                        SearchResult searchResult = new SearchResult();
                        // id and type are read only as checks: if either key is missing, getString
                        // throws and the catch below ends the loop, keeping items already cached.
                        result.getString("id");
                        searchResult.label = result.getString("label");
                        result.getString("type");
                        // detail is required too, but its fields are read only when has() finds
                        // them and their values are not kept; only label is stored.
                        JSONObject detail = result.getJSONObject("detail");
                        activity.getClass();
                        if (detail.has("lat")) {
                            detail.getString("lat");
                        }
                        if (detail.has("lon")) {
                            detail.getString("lon");
                        }
                        if (detail.has("schd_from")) {
                            detail.getString("schd_from");
                        } else {
                            // Without schd_from or schd_to the input text is read instead, though
                            // that value is not kept either.
                            activity.flightFromInput.getText().toString();
                        }
                        if (detail.has("schd_to")) {
                            detail.getString("schd_to");
                        } else {
                            activity.flightToInput.getText().toString();
                        }
                        if (detail.has("ac_type")) {
                            detail.getString("ac_type");
                        }
                        if (detail.has("route")) {
                            detail.getString("route");
                        }
                        if (detail.has("reg")) {
                            detail.getString("reg");
                        }
                        if (detail.has("callsign")) {
                            detail.getString("callsign");
                        }
                        if (detail.has("operator")) {
                            detail.getString("operator");
                        }
                        String type = result.getString("type");
                        // Results of type "airport" are dropped; every other type is cached in
                        // arrival order, which sets the order of the follow-up searches.
                        if (!type.equals("airport")) {
                            activity.cachedItems.add(searchResult);
                        }
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * This runs on the UI thread. result is always null, because doInBackground returns null.
     */
    public final void handleResult(String result) {
        // Called from onPostExecute on the UI thread, after parseResults has finished for this
        // task.
        Activity_FindByFlightRoute activity = this.activity;
        switch (mode) {
            case 0:
                super.onPostExecute(result);
                // The adapter is replaced only when there are flights, so an empty page leaves the
                // earlier rows showing. It gets a copy, since the next page's task adds to flights
                // on its worker thread.
                if (activity.flights.size() > 0) {
                    ResultsAdapter adapter = new ResultsAdapter(activity, new ArrayList(activity.flights), activity, 2);
                    activity.flightList.setAdapter(adapter);

                }
                int searchedCount = activity.searchedCount;
                ArrayList cachedItems = activity.cachedItems;
                // Searches the next cached result, at most eight in total.
                if (searchedCount != cachedItems.size()) {
                    int current = activity.searchedCount;
                    if (current < 8) {
                        activity.searchedCount = current + 1;
                        // searchedCount counts the cached items already searched, so
                        // searchedCount - 1 after the increment indexes the next one. For example,
                        // starting at 1 with 3 items, this searches item 1, then item 2, then
                        // refreshes once searchedCount reaches 3.
                        new RouteSearchTaskForFlights(activity, ((SearchResult) cachedItems.get(activity.searchedCount - 1)).label.split("/")[0]).execute(new Void[0]);
                        return;
                    }
                }
                // Reached once every cached item has been searched or eight have been, so the list
                // is refreshed a single time at the end.
                activity.refreshList();
                return;
            default:
                super.onPostExecute(result);
                // Searches opened with fromIntent set are not written to history.
                if (!activity.fromIntent) {
                    // The saved codes are joined with "##", so "AAA" and "BBB" are stored as
                    // "AAA##BBB"; the date text uses the device locale.
                    String value = activity.savedFrom + "##" + activity.savedTo;
                    String dateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date());
                    System.out.println(new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date()));
                    SQLiteDatabase writableDatabase = activity.historyStore.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("value", value);
                    contentValues.put("date_time", dateTime);
                    contentValues.put("type", "SearchByRoute");
                    // One row per search goes into tbl_search_history tagged "SearchByRoute"; the
                    // insert's result is not checked.
                    writableDatabase.insert("tbl_search_history", null, contentValues);
                }
                ArrayList results = activity.cachedItems;
                try {
                    if (results.size() > 0) {
                        // Results exist, so the empty-state text is hidden before the follow-up
                        // searches start.
                        activity.noMessageText.setVisibility(View.GONE);
                        // Setting searchedCount to 1 marks item 0 as searched, and mode 0 then
                        // continues from item 1.
                        activity.searchedCount = 1;
                        // The query is the label's text before the first "/", so "X/Y" searches
                        // "X"; a label with no "/" is used whole.
                        new RouteSearchTaskForFlights(activity, ((SearchResult) results.get(0)).label.split("/")[0]).execute(new Void[0]);
                        return;
                    }
                    // With no results, flights is cleared, the no-flight dialog shows, and the
                    // list gets an adapter over the now empty flights list before refreshing.
                    activity.flights.clear();
                    activity.showNoFlightDialog();
                    ResultsAdapter emptyAdapter = new ResultsAdapter(activity, activity.flights, activity, 2);
                    activity.flightList.setAdapter(emptyAdapter);


                    activity.refreshList();
                    return;
                } catch (Exception e) {
                    // Any exception in this branch is printed and the method returns, leaving the
                    // screen as it is.
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Both modes do the same work: parse, then return null, which reaches onPostExecute as the
        // result.
        switch (mode) {
            case 0:
                Void[] voids = (Void[]) params; // Cast back to the known type!
                parseResults();
                return null;
            default:
                Void[] otherVoids = (Void[]) params; // Cast back to the known type!
                parseResults();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object objPost) {
        // objPost is always null here, so the cast succeeds and handleResult receives null.
        switch (mode) {
            case 0:
                String str = (String) objPost; // Cast back to the known type!
                handleResult(str);
                return;
            default:
                String str2 = (String) objPost; // Cast back to the known type!
                handleResult(str2);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both modes only call the base method; this task shows no progress of its own.
        switch (mode) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
