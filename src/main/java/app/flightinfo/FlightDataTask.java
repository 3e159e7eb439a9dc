/*
 * Parses a flight-data JSON response on a background thread and shows the result in one of three
 * activities, chosen by the mode fixed at construction: an airline list, a flight-number search,
 * or a single flight's details. AsyncTask runs onPreExecute, then doInBackground, which calls
 * parseResponse on a worker thread, then onPostExecute, which calls showResult on the main thread.
 * The two halves share no state of their own: parseResponse writes into the target activity's
 * lists and fields, and showResult reads them back to fill views, adapters, the map and the
 * search-history table. Each branch casts target to a specific activity class, so mode and the
 * activity's runtime class must agree or a ClassCastException follows. Parse failures end quietly,
 * keeping partial lists, except in detail mode, which swaps in saved data and flags a fallback
 * display.
 */
package app.flightinfo;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;
import android.view.Window;
import android.graphics.Color;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import base.BaseActivity;
import app.listeners2.FlightStatusItem;
import app.listeners2.MenuActionListener;
import app.mapmodel.PinOptions;
import app.mapmodel.RouteLineOptions;

import appset.CallbackDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import maps.BinderProxy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightDetails;
import flight.tracker.flighttracker.R;
import flight.tracker.flighttracker.app.FlightDataHost;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared as a raw AsyncTask, so params and result are plain Object. doInBackground always
 * returns null, so the value passed to onPostExecute and showResult is always null and carries
 * nothing. An AsyncTask instance can be executed only once, so each request needs a new task.
 */
public final class FlightDataTask extends AsyncTask {
    // 0: airline list, 1: search by flight number, other: flight details
    public final int mode;
    /**
     * Target activity that parseResponse fills and showResult renders. Mode 0 casts it to
     * Activity_AirlineDetail, mode 1 to Activity_FindByFlightNo, and any other mode to
     * Activity_FlightDetails.
     */
    public final BaseActivity target;
    /**
     * Raw response text. It is parsed once in the background, and the search, airline and detail
     * modes each expect a different top-level shape.
     */
    public final String json;

    /**
     * Search constructor: mode is fixed at 1. A fresh Dialog is stored on the activity here so
     * that showResult can reuse it as the no-flight message. Dialog creation needs a thread with a
     * Looper, which in practice means the main thread.
     */
    public FlightDataTask(Activity_FindByFlightNo activity, String json) {
        this.mode = 1;
        this.target = activity;
        activity.loadingDialog = new Dialog(activity);
        this.json = json;
    }

    /**
     * General constructor: the caller picks the mode. Unlike the search constructor, this one does
     * not create loadingDialog. A mode-1 task built this way relies on the activity already
     * holding one before an empty result is shown.
     */
    public FlightDataTask(BaseActivity target, String json, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.json = json;
    }

    /**
     * Runs on the worker thread from doInBackground. It fills target's fields or lists and returns
     * nothing. Callers learn the outcome only through what it wrote and, in detail mode, through
     * the isDataLoaded flag.
     */
    public final void parseResponse(){
        String formattedTime;
        String scheduledArrival;
        String actualDeparture;
        String json = this.json;
        BaseActivity target = this.target;
        switch (mode) {
            case 1:
                try {
                    // The search response nests the flight array under result, then response, then
                    // data. A missing key throws a JSONException that the outer catch swallows
                    // with no log, leaving the flights list unchanged.
                    JSONArray data = new JSONObject(json).getJSONObject("result")
                            .getJSONObject("response").getJSONArray("data");
                    // Matching items are appended, never replaced. Nothing here clears flights, so
                    // parsing twice into the same activity would add to the earlier results.
                    for (int i = 0; i < data.length(); i++) {
                        FlightStatusItem flight = new FlightStatusItem();
                        JSONObject flightJson = data.getJSONObject(i);
                        JSONObject identification = flightJson.getJSONObject("identification");
                        flight.flightId = identification.getString("id");
                        flight.flightNumber = identification.getJSONObject("number").getString("default");
                        flight.status = flightJson.getJSONObject("status").getString("text");
                        JSONObject airport = flightJson.getJSONObject("airport");
                        JSONObject origin = airport.getJSONObject("origin");
                        flight.originName = origin.getString("name");
                        JSONObject originCode = origin.getJSONObject("code");
                        JSONObject originPosition = origin.getJSONObject("position");
                        JSONObject originRegion = originPosition.getJSONObject("region");
                        // org.json's getString turns a JSON null into the text "null". Such
                        // coordinates become 0.0 instead of throwing; for example, "null" gives
                        // 0.0 and "51.47" gives 51.47. Any other value must be numeric text for
                        // parseDouble to accept it.
                        flight.originLat = originPosition.getString("latitude").
                                equals("null") ? 0.0d : Double.parseDouble(originPosition.getString("latitude"));
                        flight.originLng = originPosition.getString("longitude").
                                equals("null") ? 0.0d : Double.parseDouble(originPosition.getString("longitude"));
                        // The city label is the region's city followed by the IATA code in
                        // brackets. For example, city "Paris" with code "CDG" gives "Paris (CDG)".
                        flight.originCity = originRegion.getString("city") + " (" + originCode.getString("iata") + ")";
                        JSONObject destination = airport.getJSONObject("destination");
                        flight.destinationName = destination.getString("name");
                        JSONObject destinationCode = destination.getJSONObject("code");
                        JSONObject destinationPosition = destination.getJSONObject("position");
                        JSONObject destinationRegion = destinationPosition.getJSONObject("region");
                        flight.destinationLat = destinationPosition.getString("latitude").
                                equals("null") ? 0.0d: Double.parseDouble(destinationPosition.getString("latitude"));
                        flight.destinationLng = destinationPosition.getString("longitude").
                                equals("null") ? 0.0d: Double.parseDouble(destinationPosition.getString("longitude"));
                        flight.destinationCity = destinationRegion.getString("city") + " (" + destinationCode.getString("iata") + ")";
                        JSONObject time = flightJson.getJSONObject("time");
                        JSONObject scheduled = time.getJSONObject("scheduled");
                        // Scheduled, actual and estimated times are epoch-second strings, or
                        // "null" when absent. Each is parsed with Long.parseLong, so the value
                        // must be integer text.
                        String rawScheduledDeparture = scheduled.getString("departure");
                        // estimatedArrival stays "N/A" unless an estimated arrival is present.
                        String estimatedArrival = "N/A";
                        if (!rawScheduledDeparture.equals("null")) {
                            try {
                                long departureSeconds = Long.parseLong(scheduled.getString("departure"));
                                // Departure times are formatted in the origin airport's named time
                                // zone and arrival times in the destination's. Each time therefore
                                // shows the local clock at the airport it refers to.
                                formattedTime = ((Activity_FindByFlightNo) target).formatTimestamp(origin.getJSONObject("timezone").getString("name"), departureSeconds);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A JSONException while formatting the departure returns from the
                                // whole method, not just this item. Flights already added stay in
                                // the list, while this one and every later one are dropped without
                                // any error reaching the UI.
                                return;
                            }
                        } else {
                            formattedTime = "N/A";
                        }
                        flight.scheduledDeparture = formattedTime;
                        String rawScheduledArrival = scheduled.getString("arrival");
                        if (!rawScheduledArrival.equals("null")) {
                            long arrivalSeconds = Long.parseLong(scheduled.getString("arrival"));
                            // Same pattern as the departure, but using the destination time zone.
                            // This call sits outside the inner try, so a JSONException here
                            // reaches the outer catch and also ends the loop.
                            scheduledArrival = ((Activity_FindByFlightNo) target).formatTimestamp(destination.getJSONObject("timezone").getString("name"), arrivalSeconds);
                        } else {
                            scheduledArrival = "N/A";
                        }
                        flight.scheduledArrival = scheduledArrival;
                        JSONObject originTimezone = origin.getJSONObject("timezone");
                        String originTimezoneName = originTimezone.getString("name");
                        JSONObject destinationTimezone = destination.getJSONObject("timezone");
                        String destinationTimezoneName = destinationTimezone.getString("name");
                        // The "real" block supplies the actual departure. Only its departure is
                        // read; the arrival shown as estimated comes from the "estimated" block
                        // below.
                        JSONObject real = time.getJSONObject("real");
                        String rawActualDeparture = real.getString("departure");
                        if (!rawActualDeparture.equals("null")) {
                            long actualDepartureSeconds = Long.parseLong(real.getString("departure"));
                            actualDeparture = ((Activity_FindByFlightNo) target).formatTimestamp(origin.getJSONObject("timezone").getString("name"), actualDepartureSeconds);
                        } else {
                            actualDeparture = "N/A";
                        }
                        flight.actualDeparture = actualDeparture;
                        JSONObject estimated = time.getJSONObject("estimated");
                        String rawEstimatedArrival = estimated.getString("arrival");
                        // Only a present estimated arrival overwrites the "N/A" default set before
                        // the scheduled times were read.
                        if (!rawEstimatedArrival.equals("null")) {
                            long estimatedArrivalSeconds = Long.parseLong(estimated.getString("arrival"));
                            estimatedArrival = ((Activity_FindByFlightNo) target).formatTimestamp(destination.getJSONObject("timezone").getString("name"), estimatedArrivalSeconds);
                        }
                        flight.estimatedArrival = estimatedArrival;
                        JSONObject airline = flightJson.getJSONObject("airline");
                        flight.airlineName = airline.getString("name");
                        JSONObject airlineCode = airline.getJSONObject("code");
                        flight.airlineIcao = airlineCode.getString("icao");
                        flight.airlineIata = airlineCode.getString("iata");
                        // The day filter parses the formatted scheduled departure back with the
                        // pattern "dd/MMM/yyyy hh:mm a" in English and rewrites it as
                        // "yyyy-MM-dd". If formatTimestamp ever changes its output shape, every
                        // parse fails and departureDay becomes "". A scheduled departure of "N/A"
                        // fails in the same way.
                        String departureText = flight.scheduledDeparture;
                        String departureDay;
                        try {
                            // Parse and reformat both use the device's default time zone, so the
                            // calendar day written out is the same day shown in the formatted
                            // text. The origin-zone local day is kept, not shifted.
                            departureDay = new SimpleDateFormat("yyyy-MM-dd").format(
                                    new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH).parse(departureText));
                        } catch (Exception e) {
                            e.printStackTrace();
                            departureDay = "";
                        }

                        // Only flights whose scheduled departure day, in yyyy-MM-dd form, equals
                        // the etDate text exactly are kept. An item whose date could not be parsed
                        // (departureDay "") is kept only when etDate is empty.
                        if (departureDay.equals(((Activity_FindByFlightNo) target).etDate.getText().toString()))
                            ((Activity_FindByFlightNo) target).flights.add(flight);
                    }
                    return;
                } catch (JSONException e2) {
                    return;
                }
            case 0:
                try {
                    // The whole airline response is echoed to standard output before parsing.
                    System.out.println(json);
                    // The airline list response is an object whose "rows" array holds one object
                    // per airline, with Name, Code and ICAO keys.
                    JSONArray rows = new JSONObject(json).getJSONArray("rows");
                    for (int i2 = 0; i2 < rows.length(); i2++) {
                        JSONObject row = rows.getJSONObject(i2);
                        AirlineItem airline = new AirlineItem();

                        airline.name = row.getString("Name");
                        airline.logoCode = row.getString("Code");
                        // Name, Code and ICAO must all be present. A row missing any of them
                        // throws, and the catch ends the loop, so airlines parsed before that row
                        // stay in allAirlines and the rest are skipped.
                        airline.code = row.getString("ICAO");

                        ((Activity_AirlineDetail) target).allAirlines.add(airline);
                    }
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return;
                }
            default:
                try {
                    // Detail responses are a single flight object at the top level, not wrapped
                    // like the search response. Any exception from here to the end of the try
                    // sends control to the fallback catch.
                    JSONObject flightJson = new JSONObject(json);
                    JSONObject identification = flightJson.getJSONObject("identification");
                    ((Activity_FlightDetails) target).flightData.flightId = identification.getString("id");
                    ((Activity_FlightDetails) target).flightData.flightNumber = identification.getJSONObject("number").getString("default");
                    ((Activity_FlightDetails) target).flightData.status = flightJson.getJSONObject("status").getString("text");
                    JSONObject airport = flightJson.getJSONObject("airport");
                    JSONObject origin = airport.getJSONObject("origin");

                    ((Activity_FlightDetails) target).flightData.originName = origin.getString("name");
                    JSONObject originCode = origin.getJSONObject("code");
                    JSONObject originPosition = origin.getJSONObject("position");
                    JSONObject originRegion = originPosition.getJSONObject("region");
                    ((Activity_FlightDetails) target).flightData.originLat = originPosition.getDouble("latitude");
                    ((Activity_FlightDetails) target).flightData.originLng = originPosition.getDouble("longitude");

                    ((Activity_FlightDetails) target).flightData.originCity = originRegion.getString("city") + " (" + originCode.getString("iata") + ")";
                    // "info" is required; getString on a JSON null terminal or gate yields "null",
                    // which is shown as "--".
                    JSONObject originInfo = origin.getJSONObject("info");
                    ((Activity_FlightDetails) target).flightData.originTerminal = originInfo.getString("terminal").equals("null") ? "--" : originInfo.getString("terminal");
                    ((Activity_FlightDetails) target).flightData.originGate = originInfo.getString("gate").equals("null") ? "--" : originInfo.getString("gate");
                    JSONObject destination = airport.getJSONObject("destination");
                    ((Activity_FlightDetails) target).flightData.destinationName = destination.getString("name");
                    JSONObject destinationCode = destination.getJSONObject("code");
                    JSONObject destinationPosition = destination.getJSONObject("position");
                    JSONObject destinationRegion = destinationPosition.getJSONObject("region");
                    ((Activity_FlightDetails) target).flightData.destinationLat = destinationPosition.getDouble("latitude");
                    ((Activity_FlightDetails) target).flightData.destinationLng = destinationPosition.getDouble("longitude");
                    ((Activity_FlightDetails) target).flightData.destinationCity = destinationRegion.getString("city") + " (" + destinationCode.getString("iata") + ")";
                    JSONObject destinationInfo = destination.getJSONObject("info");
                    ((Activity_FlightDetails) target).flightData.destinationTerminal = destinationInfo.getString("terminal").equals("null") ? "--" : destinationInfo.getString("terminal");
                    ((Activity_FlightDetails) target).flightData.destinationGate = destinationInfo.getString("gate").equals("null") ? "--" : destinationInfo.getString("gate");
                    JSONObject time = flightJson.getJSONObject("time");
                    JSONObject scheduled = time.getJSONObject("scheduled");
                    String rawScheduledDeparture = scheduled.getString("departure");
                    String realDeparture = "N/A";
                    // Detail mode formats times through the activity's formatTime, which takes a
                    // zone name and epoch seconds, as formatTimestamp does in search mode.
                    if (!rawScheduledDeparture.equals("null")) {
                        ((Activity_FlightDetails) target).flightData.scheduledDeparture = ((Activity_FlightDetails) target).formatTime(origin.getJSONObject("timezone").getString("name"), Long.parseLong(scheduled.getString("departure")));
                    } else {
                        ((Activity_FlightDetails) target).flightData.scheduledDeparture = "N/A";
                    }
                    String rawTime = scheduled.getString("arrival");
                    if (rawTime.equals("null")) {
                        ((Activity_FlightDetails) target).flightData.scheduledArrival = "N/A";
                    } else {
                        ((Activity_FlightDetails) target).flightData.scheduledArrival = ((Activity_FlightDetails) target).formatTime(destination.getJSONObject("timezone").getString("name"), Long.parseLong(scheduled.getString("arrival")));
                    }
                    // The scheduled departure is read again here to build a date-only label. "dd
                    // MMM yyyy" in the origin zone shows the calendar day at the departure
                    // airport, separate from the time text.
                    rawTime = scheduled.getString("departure");
                    if (rawTime.equals("null")) {
                        // Views may only be touched on the main thread, so the "N/A" text is
                        // posted there instead of set directly.
                        target.runOnUiThread(() -> ((Activity_FlightDetails) target).fromDateText.setText("N/A"));
                    } else {
                        TextView departureDateView = ((Activity_FlightDetails) target).fromDateText;
                        String departureZone = origin.getJSONObject("timezone").getString("name");
                        DateFormat departureDateFormat = new SimpleDateFormat("dd MMM yyyy");
                        // Date expects milliseconds, so epoch seconds are multiplied by 1000. For
                        // example, 1,700,000,000 s becomes 1,700,000,000,000 ms, well within long
                        // range.
                        Date date = new Date(Long.parseLong(scheduled.getString("departure")) * 1000);
                        TimeZone timeZone = TimeZone.getTimeZone(departureZone);
                        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) departureDateFormat;
                        simpleDateFormat.setTimeZone(timeZone);
                        // This runs on the worker thread, so the view is set on the main thread.
                        target.runOnUiThread(() -> departureDateView.setText(simpleDateFormat.format(date)));
                    }
                    rawTime = scheduled.getString("arrival");
                    if (rawTime.equals("null")) {
                        target.runOnUiThread(() -> ((Activity_FlightDetails) target).toDateText.setText("N/A"));
                    } else {
                        TextView arrivalDateView = ((Activity_FlightDetails) target).toDateText;
                        long arrivalSeconds = Long.parseLong(scheduled.getString("arrival"));
                        String arrivalZone = destination.getJSONObject("timezone").getString("name");
                        Date arrivalDate = new Date(arrivalSeconds * 1000);
                        DateFormat arrivalDateFormat = new SimpleDateFormat("dd MMM yyyy");
                        // Setting the zone before formatting makes the arrival date the calendar
                        // day at the destination, which can differ from the departure date on long
                        // or overnight flights.
                        arrivalDateFormat.setTimeZone(TimeZone.getTimeZone(arrivalZone));
                        target.runOnUiThread(() -> arrivalDateView.setText(arrivalDateFormat.format(arrivalDate)));
                    }
                    JSONObject real = time.getJSONObject("real");
                    String rawActualDeparture = real.getString("departure");
                    if (rawActualDeparture.equals("null")) {
                        realDeparture = "N/A";

                    } else {
                        realDeparture = ((Activity_FlightDetails) target).formatTime(origin.getJSONObject("timezone").getString("name"), Long.parseLong(real.getString("departure")));
                    }
                    ((Activity_FlightDetails) target).flightData.actualDeparture = realDeparture;
                    JSONObject estimated = time.getJSONObject("estimated");
                    String rawEstimatedArrival = estimated.getString("arrival");
                    if (rawEstimatedArrival.equals("null")) {
                        formattedTime = "N/A";
                    } else {
                        formattedTime = ((Activity_FlightDetails) target).formatTime(destination.getJSONObject("timezone").getString("name"), Long.parseLong(estimated.getString("arrival")));
                    }
                    ((Activity_FlightDetails) target).flightData.estimatedArrival = formattedTime;
                    JSONObject airline = flightJson.getJSONObject("airline");
                    ((Activity_FlightDetails) target).flightData.airlineName = airline.getString("name");
                    JSONObject airlineCode = airline.getJSONObject("code");
                    ((Activity_FlightDetails) target).flightData.airlineIcao = airlineCode.getString("icao");
                    ((Activity_FlightDetails) target).flightData.airlineIata = airlineCode.getString("iata");
                    // Aircraft data is read last. If "images" has no "large" entries,
                    // getJSONObject(0) throws, and every field already written onto flightData is
                    // thrown away with it when the catch swaps in the saved copy.
                    JSONObject aircraft = flightJson.getJSONObject("aircraft");
                    ((Activity_FlightDetails) target).flightData.registration = aircraft.getString("registration");
                    ((Activity_FlightDetails) target).flightData.aircraftModel = aircraft.getJSONObject("model").getString("text");
                    ((Activity_FlightDetails) target).flightData.aircraftImageUrl = aircraft.getJSONObject("images").getJSONArray("large").getJSONObject(0).getString("src");
                } catch (Exception e4) {
                    // Failure path: flightData is replaced wholesale by savedFlightData, and
                    // isDataLoaded is set to true. showResult reads that flag to switch to the
                    // reduced fallback display. Date labels posted to the main thread before the
                    // failure may already have run.
                    e4.printStackTrace();
                    ((Activity_FlightDetails) target).flightData = ((Activity_FlightDetails) target).savedFlightData;
                    ((Activity_FlightDetails) target).isDataLoaded = true;
                }
                // Both the success and failure paths of detail mode reach this return.
                // parseResponse itself never lets a detail-mode exception escape.
                return;
        }
    }

    /**
     * Runs on the main thread from onPostExecute. The result argument is only handed to the
     * superclass; everything shown comes from the fields parseResponse wrote into the target
     * activity.
     */
    public final void showResult(String result) {
        BaseActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                super.onPostExecute(result);
                Activity_AirlineDetail activity_AirlineDetail = (Activity_AirlineDetail) baseActivity;
                // Progress is hidden before the adapter is built, so it goes away even when
                // allAirlines is empty.
                activity_AirlineDetail.hideProgress();
                // The activity is passed twice, as context and as the adapter's second argument.
                // The final 0 selects how ResultsAdapter treats this list.
                activity_AirlineDetail.airlineAdapter = new ResultsAdapter(activity_AirlineDetail, activity_AirlineDetail.allAirlines, activity_AirlineDetail, 0);
                activity_AirlineDetail.recyclerAirlineList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                activity_AirlineDetail.recyclerAirlineList.setAdapter(activity_AirlineDetail.airlineAdapter);
                return;
            case 1:
                super.onPostExecute(result);
                Activity_FindByFlightNo activity_FindByFlightNo = (Activity_FindByFlightNo) baseActivity;
                activity_FindByFlightNo.hideProgress();
                // A search is logged to history only when the activity was not opened with extras.
                // The insert happens whatever the number of results.
                if (!activity_FindByFlightNo.launchedWithExtras) {
                    // The history value joins the two input fields with "##". For example, flight
                    // "XY100" with an empty date field gives "XY100##".
                    String historyValue = activity_FindByFlightNo.etFlightNo.getText().toString() + "##" + activity_FindByFlightNo.etDate.getText().toString();
                    // The history timestamp uses a numeric month, "dd/MM/yyyy hh:mm a", in the
                    // default locale. This differs from the "MMM" pattern the search results are
                    // parsed with.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
                    String dateTime = simpleDateFormat.format(new Date());
                    System.out.println(new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date()));
                    SQLiteDatabase writableDatabase = activity_FindByFlightNo.historyStore.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("value", historyValue);
                    contentValues.put("date_time", dateTime);
                    contentValues.put("type", "SearchByNo");
                    // The row is written through the activity's historyStore helper into
                    // tbl_search_history, with columns value, date_time and type. insert returns
                    // -1 on failure, and that return value is ignored here.
                    writableDatabase.insert("tbl_search_history", null, contentValues);
                }
                ArrayList flights = activity_FindByFlightNo.flights;
                System.out.println(flights.size());
                // A non-empty list shows results and skips the dialog.
                if (flights.size() > 0) {
                    activity_FindByFlightNo.txtNoMessage.setVisibility(View.GONE);
                    // The adapter gets the activity as context and as its second argument, and 2
                    // selects how ResultsAdapter lays out these search results.
                    activity_FindByFlightNo.recyclerFlightStatus.setAdapter(new ResultsAdapter(activity_FindByFlightNo, flights, activity_FindByFlightNo, 2));
                    return;
                }

                // With no matching flights, the Dialog made in the search constructor is reused as
                // the no-flight message. requestWindowFeature has to come before setContentView or
                // the window rejects it. The transparent window background lets only the layout's
                // own background show.
                activity_FindByFlightNo.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity_FindByFlightNo.loadingDialog.setContentView(R.layout.no_flight_dialog);
                activity_FindByFlightNo.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity_FindByFlightNo.loadingDialog.setCancelable(false);
                activity_FindByFlightNo.loadingDialog.show();
                // btnYes must exist in no_flight_dialog, or findViewById returns null and the next
                // lines throw.
                TextView yesButton = activity_FindByFlightNo.loadingDialog.findViewById(R.id.btnYes);
                new CallbackDispatcher(yesButton);
                // Tapping the button is handled by MenuActionListener bound to this activity with
                // argument 2. The dialog is not cancelable, so this button is the way out.
                yesButton.setOnClickListener(new MenuActionListener(activity_FindByFlightNo, 2));
                // The adapter is still attached with the empty list, so the results view shows no
                // stale rows behind the dialog.
                activity_FindByFlightNo.recyclerFlightStatus.setAdapter(new ResultsAdapter(activity_FindByFlightNo, flights, activity_FindByFlightNo, 2));
                return;
            default:
                super.onPostExecute(result);
                ((Activity_FlightDetails) baseActivity).hideProgress();
                // Any exception in rendering is logged, and the remaining steps are skipped. Views
                // already updated keep their new values, and the map and fallback steps may not
                // run.
                try {
                    ((Activity_FlightDetails) baseActivity).flightNumberText.setText(((Activity_FlightDetails) baseActivity).flightData.flightNumber);
                    ((Activity_FlightDetails) baseActivity).flightStatusText.setText(((Activity_FlightDetails) baseActivity).flightData.status);
                    ((Activity_FlightDetails) baseActivity).arrivalAirportText.setText(((Activity_FlightDetails) baseActivity).flightData.destinationName);

                    ((Activity_FlightDetails) baseActivity).arrivalIataText.setText(((Activity_FlightDetails) baseActivity).flightData.destinationCity);
                    ((Activity_FlightDetails) baseActivity).arrivalIataText.setSelected(true);
                    ((Activity_FlightDetails) baseActivity).departureAirportText.setText(((Activity_FlightDetails) baseActivity).flightData.originName);

                    ((Activity_FlightDetails) baseActivity).departureIataText.setText(((Activity_FlightDetails) baseActivity).flightData.originCity);
                    ((Activity_FlightDetails) baseActivity).scheduledDepartureText.setText(((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture);
                    ((Activity_FlightDetails) baseActivity).actualDepartureText.setText(((Activity_FlightDetails) baseActivity).flightData.actualDeparture);

                    ((Activity_FlightDetails) baseActivity).scheduledArrivalText.setText(((Activity_FlightDetails) baseActivity).flightData.scheduledArrival);
                    ((Activity_FlightDetails) baseActivity).actualArrivalText.setText(((Activity_FlightDetails) baseActivity).flightData.estimatedArrival);
                    ((Activity_FlightDetails) baseActivity).departureTerminalText.setText(((Activity_FlightDetails) baseActivity).flightData.originTerminal == null ? "--" : ((Activity_FlightDetails) baseActivity).flightData.originTerminal);
                    ((Activity_FlightDetails) baseActivity).departureGateText.setText(((Activity_FlightDetails) baseActivity).flightData.originGate == null ? "--" : ((Activity_FlightDetails) baseActivity).flightData.originGate);
                    ((Activity_FlightDetails) baseActivity).arrivalTerminalText.setText(((Activity_FlightDetails) baseActivity).flightData.destinationTerminal == null ? "--" : ((Activity_FlightDetails) baseActivity).flightData.destinationTerminal);
                    ((Activity_FlightDetails) baseActivity).arrivalGateText.setText(((Activity_FlightDetails) baseActivity).flightData.destinationGate == null ? "--" : ((Activity_FlightDetails) baseActivity).flightData.destinationGate);
                    ((Activity_FlightDetails) baseActivity).airlineNameText.setText(((Activity_FlightDetails) baseActivity).flightData.airlineName);
                    ((Activity_FlightDetails) baseActivity).iataText.setText(((Activity_FlightDetails) baseActivity).flightData.airlineIcao);
                    // One RequestOptions instance serves both images. The launcher icon is shown
                    // while loading and again if the load fails.
                    RequestOptions placeholderThumb = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
                    // Loading with the application context ties the request to the app's lifetime
                    // instead of this activity's. The airline's IATA code plus ".png" forms the
                    // logo path, which is passed through FlightDataHost.url before loading.
                    Glide.with(((Activity_FlightDetails) baseActivity).getApplicationContext()).load(FlightDataHost.url("https://res.cloudinary.com/wego/w_70,h_70,f_auto,fl_lossy,q_80/v20190207/flights/airlines_square/" + ((Activity_FlightDetails) baseActivity).flightData.airlineIata + ".png")).apply(placeholderThumb).into(((Activity_FlightDetails) baseActivity).airlineLogo);
                    ((Activity_FlightDetails) baseActivity).aircraftNameText.setText(((Activity_FlightDetails) baseActivity).flightData.aircraftModel);
                    ((Activity_FlightDetails) baseActivity).registrationText.setText(((Activity_FlightDetails) baseActivity).flightData.registration);
                    System.out.println(((Activity_FlightDetails) baseActivity).flightData.aircraftImageUrl);
                    Glide.with(((Activity_FlightDetails) baseActivity).getApplicationContext()).load(((Activity_FlightDetails) baseActivity).flightData.aircraftImageUrl).apply(placeholderThumb).into(((Activity_FlightDetails) baseActivity).aircraftLogo);
                    // The route line has exactly two points, origin then destination, built from
                    // the same coordinates used for the markers below.
                    ArrayList routePoints = new ArrayList();
                    RouteLineOptions routeLine = new RouteLineOptions();
                    routePoints.add(new LatLng(((Activity_FlightDetails) baseActivity).flightData.originLat, ((Activity_FlightDetails) baseActivity).flightData.originLng));
                    routePoints.add(new LatLng(((Activity_FlightDetails) baseActivity).flightData.destinationLat, ((Activity_FlightDetails) baseActivity).flightData.destinationLng));
                    // Width, geodesic flag and colour are set on the options before addPoints and
                    // before the line is handed to the map.
                    routeLine.width = 7.0f;
                    routeLine.geodesic = true;
                    routeLine.color = ((Activity_FlightDetails) baseActivity).getResources().getColor(R.color.black);
                    routeLine.addPoints(routePoints);
                    ((Activity_FlightDetails) baseActivity).googleMap.addPolyline(routeLine).getPoints();
                    GoogleMap map = ((Activity_FlightDetails) baseActivity).googleMap;
                    PinOptions markerOptions = new PinOptions();
                    markerOptions.position = new LatLng(((Activity_FlightDetails) baseActivity).flightData.originLat, ((Activity_FlightDetails) baseActivity).flightData.originLng);
                    markerOptions.title = ((Activity_FlightDetails) baseActivity).flightData.originName;
                    // The origin marker gets the take-off drawable, converted by the activity's
                    // static helper, and the destination marker below gets the landing drawable.
                    markerOptions.icon = Activity_FlightDetails.drawableToBitmapDescriptor((Activity_FlightDetails) baseActivity, ((Activity_FlightDetails) baseActivity).getApplicationContext(), R.drawable.take_off);
                    map.addMarker(markerOptions);
                    GoogleMap map2 = ((Activity_FlightDetails) baseActivity).googleMap;
                    PinOptions markerOptions2 = new PinOptions();
                    markerOptions2.position = new LatLng(((Activity_FlightDetails) baseActivity).flightData.destinationLat, ((Activity_FlightDetails) baseActivity).flightData.destinationLng);
                    markerOptions2.title = ((Activity_FlightDetails) baseActivity).flightData.destinationName;
                    markerOptions2.icon = Activity_FlightDetails.drawableToBitmapDescriptor((Activity_FlightDetails) baseActivity, ((Activity_FlightDetails) baseActivity).getApplicationContext(), R.drawable.landing);
                    map2.addMarker(markerOptions2);
                    ((Activity_FlightDetails) baseActivity).googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(((Activity_FlightDetails) baseActivity).flightData.destinationLat, ((Activity_FlightDetails) baseActivity).flightData.destinationLng)));
                    GoogleMap map3 = ((Activity_FlightDetails) baseActivity).googleMap;
                    try {
                        // raw binder call on the map delegate
                        BinderProxy mapDelegate = map3.delegate;
                        // A request parcel is taken from the map delegate, an int is written into
                        // it, and it is sent with code 16. The return values are ignored.
                        Parcel request = mapDelegate.obtainRequest();
                        request.writeInt(4);
                        mapDelegate.sendRequest(request, 16);
                        // Fallback display after a parse failure. Terminals and gates show "--",
                        // aircraft info is hidden, and dates and times are cut from the saved
                        // strings by splitting on spaces. For "dd/MMM/yyyy hh:mm a", token 0 is
                        // the date and token 1 is the time, so "09:30 PM" becomes "09:30" and
                        // AM/PM is dropped. An empty value shows the placeholder, and a time
                        // without a space, such as "N/A", shows "--:--".
                        if (((Activity_FlightDetails) baseActivity).isDataLoaded) {
                            ((Activity_FlightDetails) baseActivity).arrivalTerminalText.setText("--");
                            ((Activity_FlightDetails) baseActivity).departureTerminalText.setText("--");
                            ((Activity_FlightDetails) baseActivity).arrivalGateText.setText("--");
                            ((Activity_FlightDetails) baseActivity).departureGateText.setText("--");
                            ((Activity_FlightDetails) baseActivity).aircraftInfoLayout.setVisibility(View.GONE);
                            ((Activity_FlightDetails) baseActivity).fromDateText.setText(!((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.isEmpty() ? ((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.split(" ")[0] : "--/--/---");
                            ((Activity_FlightDetails) baseActivity).toDateText.setText(!((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.isEmpty() ? ((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.split(" ")[0] : "--/--/---");
                            ((Activity_FlightDetails) baseActivity).scheduledDepartureText.setText(((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.split(" ")[1] : "--:--");
                            ((Activity_FlightDetails) baseActivity).scheduledArrivalText.setText(((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.split(" ")[1] : "--:--");
                            ((Activity_FlightDetails) baseActivity).actualDepartureText.setText(((Activity_FlightDetails) baseActivity).flightData.actualDeparture.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.actualDeparture.split(" ")[1] : "--:--");
                            ((Activity_FlightDetails) baseActivity).actualArrivalText.setText(((Activity_FlightDetails) baseActivity).flightData.estimatedArrival.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.estimatedArrival.split(" ")[1] : "--:--");
                            // A saved value with no space, such as "N/A", passes the isEmpty check
                            // whole, so split(" ")[0] returns "N/A" and the date label shows "N/A"
                            // instead of the dashed placeholder.
                            return;
                        }
                        // Without the fallback flag, the full data set above stays as rendered.
                        return;
                    } catch (RemoteException e) {
                        // The checked RemoteException is wrapped in an unchecked
                        // RuntimeRemoteException. The enclosing catch takes it, logs it and
                        // returns, so the fallback block is skipped whenever the binder call
                        // fails.
                        throw new RuntimeRemoteException(e);
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
        }
    }

    /**
     * All three branches do the same thing. The cast needs the task to have been executed with a
     * Void array; any other array type throws ClassCastException before parsing starts.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            case 1:
                Void[] voidArr = (Void[]) objArr;
                parseResponse();
                return null;
            case 0:
                Void[] voidArr2 = (Void[]) objArr;
                parseResponse();
                return null;
            default:
                Void[] voidArr3 = (Void[]) objArr;
                parseResponse();
                return null;
        }
    }

    /**
     * Receives doInBackground's null. Casting null to String succeeds, so every mode reaches
     * showResult.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 1:
                showResult((String) obj);
                return;
            case 0:
                showResult((String) obj);
                return;
            default:
                showResult((String) obj);
                return;
        }
    }

    /**
     * No mode prepares anything before the background work starts. Any progress indicator belongs
     * to the activity, and showResult hides it afterwards.
     */
    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (mode) {
            case 1:
                super.onPreExecute();
                return;
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
