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

import java.io.PrintStream;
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
 * Background parsing and UI update for three screens. mode selects which activity target must be:
 * 0 is Activity_AirlineDetail, 1 is Activity_FindByFlightNo, and any other value is
 * Activity_FlightDetails. Any other pairing fails on the casts. Parsing writes into fields of
 * target, and onPostExecute then pushes them into views.
 */
public final class FlightDataTask extends AsyncTask {
    // 0: airline list, 1: search by flight number, other: flight details
    public final int mode;
    public final BaseActivity target;
    public final String json;

    /**
     * The search-mode constructor always sets mode 1 and creates the activity's loadingDialog,
     * which showResult uses when nothing matches. A search task built with the other constructor
     * relies on loadingDialog already existing.
     */
    public FlightDataTask(Activity_FindByFlightNo activity, String json) {
        this.mode = 1;
        this.target = activity;
        activity.loadingDialog = new Dialog(activity);
        this.json = json;
    }

    public FlightDataTask(BaseActivity target, String json, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.json = json;
    }

    /**
     * Called from doInBackground. It returns nothing and records every result in target's fields;
     * JSON errors are swallowed per mode.
     */
    public final void parseResponse(){
        JSONObject jSONObject;
        String string;
        String str;
        String string5;
        String json = this.json;
        BaseActivity target = this.target;
        switch (mode) {
            case 1:
                try {
                    // Search mode expects result.response.data to be an array of flight objects. A
                    // missing key anywhere throws JSONException, which returns silently; items
                    // added to flights before the failure stay in the list.
                    JSONArray jSONArray = new JSONObject(json).getJSONObject("result")
                            .getJSONObject("response").getJSONArray("data");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        FlightStatusItem flightStatusItem2 = new FlightStatusItem();
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        JSONObject jSONObject3 = jSONObject2.getJSONObject("identification");
                        flightStatusItem2.flightId = jSONObject3.getString("id");
                        flightStatusItem2.flightNumber = jSONObject3.getJSONObject("number").getString("default");
                        flightStatusItem2.status = jSONObject2.getJSONObject("status").getString("text");
                        JSONObject jSONObject4 = jSONObject2.getJSONObject("airport");
                        JSONObject jSONObject5 = jSONObject4.getJSONObject("origin");
                        flightStatusItem2.originName = jSONObject5.getString("name");
                        JSONObject jSONObject6 = jSONObject5.getJSONObject("code");
                        JSONObject jSONObject7 = jSONObject5.getJSONObject("position");
                        JSONObject jSONObject8 = jSONObject7.getJSONObject("region");
                        // The service sends JSON null for unknown coordinates, and getString turns
                        // that into the text "null". Such a coordinate becomes 0.0, so a missing
                        // position reads as latitude 0, longitude 0 rather than failing the item.
                        flightStatusItem2.originLat = jSONObject7.getString("latitude").
                                equals("null") ? 0.0d : Double.parseDouble(jSONObject7.getString("latitude"));
                        flightStatusItem2.originLng = jSONObject7.getString("longitude").
                                equals("null") ? 0.0d : Double.parseDouble(jSONObject7.getString("longitude"));
                        // Composed as city plus IATA code, for example "London" and "LHR" give
                        // "London (LHR)".
                        flightStatusItem2.originCity = jSONObject8.getString("city") + " (" + jSONObject6.getString("iata") + ")";
                        JSONObject jSONObject10 = jSONObject4.getJSONObject("destination");
                        flightStatusItem2.destinationName = jSONObject10.getString("name");
                        JSONObject jSONObject11 = jSONObject10.getJSONObject("code");
                        JSONObject jSONObject12 = jSONObject10.getJSONObject("position");
                        JSONObject jSONObject13 = jSONObject12.getJSONObject("region");
                        flightStatusItem2.destinationLat = jSONObject12.getString("latitude").
                                equals("null") ? 0.0d: Double.parseDouble(jSONObject12.getString("latitude"));
                        flightStatusItem2.destinationLng = jSONObject12.getString("longitude").
                                equals("null") ? 0.0d: Double.parseDouble(jSONObject12.getString("longitude"));
                        flightStatusItem2.destinationCity = jSONObject13.getString("city") + " (" + jSONObject11.getString("iata") + ")";
                        JSONObject jSONObject15 = jSONObject2.getJSONObject("time");
                        JSONObject jSONObject16 = jSONObject15.getJSONObject("scheduled");
                        String string32 = jSONObject16.getString("departure");
                        // string33 doubles as the estimated-arrival default: it stays "N/A" unless
                        // an estimated arrival is present.
                        String string33 = "N/A";
                        if (!string32.equals("null")) {
                            // Only a JSONException from the timezone lookup is caught here. Its
                            // return ends the whole parse, so this item and all later items in the
                            // array are never added.
                            try {
                                // Timestamps are epoch seconds in text form. Departures use the
                                // origin timezone and arrivals use the destination timezone.
                                long j = Long.parseLong(jSONObject16.getString("departure"));
                                Activity_FindByFlightNo activity_FindByFlightNo = (Activity_FindByFlightNo) target;
                                string = activity_FindByFlightNo.formatTimestamp(jSONObject5.getJSONObject("timezone").getString("name"), j);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            string = "N/A";
                        }
                        flightStatusItem2.scheduledDeparture = string;
                        String string34 = jSONObject16.getString("arrival");
                        if (!string34.equals("null")) {
                            long j2 = Long.parseLong(jSONObject16.getString("arrival"));
                            Activity_FindByFlightNo activity_FindByFlightNo2 = (Activity_FindByFlightNo) target;
                            str = activity_FindByFlightNo2.formatTimestamp(jSONObject10.getJSONObject("timezone").getString("name"), j2);
                        } else {
                            str = "N/A";
                        }
                        flightStatusItem2.scheduledArrival = str;
                        JSONObject jSONObject17 = jSONObject5.getJSONObject("timezone");
                        String strG = jSONObject17.getString("name");
                        JSONObject jSONObject18 = jSONObject10.getJSONObject("timezone");
                        String strG2 = jSONObject18.getString("name");
                        // Actual departure comes from the "real" block, but arrival comes from the
                        // "estimated" block, not "real".
                        JSONObject jSONObject19 = jSONObject15.getJSONObject("real");
                        String string35 = jSONObject19.getString("departure");
                        if (!string35.equals("null")) {
                            long j3 = Long.parseLong(jSONObject19.getString("departure"));
                            Activity_FindByFlightNo activity_FindByFlightNo3 = (Activity_FindByFlightNo) target;
                            string5 = activity_FindByFlightNo3.formatTimestamp(jSONObject5.getJSONObject("timezone").getString("name"), j3);
                        } else {
                            string5 = "N/A";
                        }
                        flightStatusItem2.actualDeparture = string5;
                        JSONObject jSONObject20 = jSONObject15.getJSONObject("estimated");
                        String string36 = jSONObject20.getString("arrival");
                        if (!string36.equals("null")) {
                            long j4 = Long.parseLong(jSONObject20.getString("arrival"));
                            Activity_FindByFlightNo activity_FindByFlightNo4 = (Activity_FindByFlightNo) target;
                            string33 = activity_FindByFlightNo4.formatTimestamp(jSONObject10.getJSONObject("timezone").getString("name"), j4);
                        }
                        flightStatusItem2.estimatedArrival = string33;
                        JSONObject jSONObject21 = jSONObject2.getJSONObject("airline");
                        flightStatusItem2.airlineName = jSONObject21.getString("name");
                        JSONObject jSONObject22 = jSONObject21.getJSONObject("code");
                        flightStatusItem2.airlineIcao = jSONObject22.getString("icao");
                        flightStatusItem2.airlineIata = jSONObject22.getString("iata");
                        // The day filter parses the formatted scheduled departure back with the
                        // pattern "dd/MMM/yyyy hh:mm a" in English and rewrites it as
                        // "yyyy-MM-dd". If formatTimestamp ever changes its output shape, every
                        // parse fails and strFormat becomes "". A scheduled departure of "N/A"
                        // fails in the same way.
                        String str2 = flightStatusItem2.scheduledDeparture;
                        String strFormat;
                        try {
                            strFormat = new SimpleDateFormat("yyyy-MM-dd").format(
                                    new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH).parse(str2));
                        } catch (Exception e) {
                            e.printStackTrace();
                            strFormat = "";
                        }

                        // Only flights whose scheduled departure day, in yyyy-MM-dd form, equals
                        // the etDate text exactly are kept. An item whose date could not be parsed
                        // (strFormat "") is kept only when etDate is empty.
                        if (strFormat.equals(((Activity_FindByFlightNo) target).etDate.getText().toString()))
                            ((Activity_FindByFlightNo) target).flights.add(flightStatusItem2);
                    }
                    return;
                } catch (JSONException e2) {
                    return;
                }
            case 0:
                try {
                    System.out.println(json);
                    // Airline mode expects a top-level "rows" array. "Code" is stored as logoCode
                    // and "ICAO" as code. On a JSONException the airlines already added stay in
                    // allAirlines.
                    JSONArray jSONArray2 = new JSONObject(json).getJSONArray("rows");
                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        JSONObject jSONObject23 = jSONArray2.getJSONObject(i2);
                        AirlineItem airline = new AirlineItem();

                        airline.name = jSONObject23.getString("Name");
                        airline.logoCode = jSONObject23.getString("Code");
                        airline.code = jSONObject23.getString("ICAO");

                        ((Activity_AirlineDetail) target).allAirlines.add(airline);
                    }
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return;
                }
            default:
                try {
                    // In this mode the JSON string is the flight object itself. Search mode
                    // instead unwraps result.response.data first.
                    JSONObject jSONObject24 = new JSONObject(json);
                    JSONObject jSONObject25 = jSONObject24.getJSONObject("identification");
                    ((Activity_FlightDetails) target).flightData.flightId = jSONObject25.getString("id");
                    ((Activity_FlightDetails) target).flightData.flightNumber = jSONObject25.getJSONObject("number").getString("default");
                    ((Activity_FlightDetails) target).flightData.status = jSONObject24.getJSONObject("status").getString("text");
                    JSONObject jSONObject26 = jSONObject24.getJSONObject("airport");
                    JSONObject jSONObject27 = jSONObject26.getJSONObject("origin");

                    ((Activity_FlightDetails) target).flightData.originName = jSONObject27.getString("name");
                    JSONObject jSONObject28 = jSONObject27.getJSONObject("code");
                    JSONObject jSONObject29 = jSONObject27.getJSONObject("position");
                    JSONObject jSONObject30 = jSONObject29.getJSONObject("region");
                    ((Activity_FlightDetails) target).flightData.originLat = jSONObject29.getDouble("latitude");
                    ((Activity_FlightDetails) target).flightData.originLng = jSONObject29.getDouble("longitude");

                    ((Activity_FlightDetails) target).flightData.originCity = jSONObject30.getString("city") + " (" + jSONObject28.getString("iata") + ")";
                    // Despite the variable name, "info" is required; getString on a JSON null
                    // terminal or gate yields "null", which is shown as "--".
                    JSONObject optJSONObject = jSONObject27.getJSONObject("info");
                    ((Activity_FlightDetails) target).flightData.originTerminal = optJSONObject.getString("terminal").equals("null") ? "--" : optJSONObject.getString("terminal");
                    ((Activity_FlightDetails) target).flightData.originGate = optJSONObject.getString("gate").equals("null") ? "--" : optJSONObject.getString("gate");
                    JSONObject jSONObject31 = jSONObject26.getJSONObject("destination");
                    ((Activity_FlightDetails) target).flightData.destinationName = jSONObject31.getString("name");
                    JSONObject jSONObject32 = jSONObject31.getJSONObject("code");
                    JSONObject jSONObject33 = jSONObject31.getJSONObject("position");
                    JSONObject jSONObject34 = jSONObject33.getJSONObject("region");
                    ((Activity_FlightDetails) target).flightData.destinationLat = jSONObject33.getDouble("latitude");
                    ((Activity_FlightDetails) target).flightData.destinationLng = jSONObject33.getDouble("longitude");
                    ((Activity_FlightDetails) target).flightData.destinationCity = jSONObject34.getString("city") + " (" + jSONObject32.getString("iata") + ")";
                    JSONObject optJSONObject2 = jSONObject31.getJSONObject("info");
                    ((Activity_FlightDetails) target).flightData.destinationTerminal = optJSONObject2.getString("terminal").equals("null") ? "--" : optJSONObject2.getString("terminal");
                    ((Activity_FlightDetails) target).flightData.destinationGate = optJSONObject2.getString("gate").equals("null") ? "--" : optJSONObject2.getString("gate");
                    JSONObject jSONObject35 = jSONObject24.getJSONObject("time");
                    JSONObject jSONObject36 = jSONObject35.getJSONObject("scheduled");
                    String string6 = jSONObject36.getString("departure");
                    String str3 = "N/A";
                    if (!string6.equals("null")) {
                        ((Activity_FlightDetails) target).flightData.scheduledDeparture = ((Activity_FlightDetails) target).formatTime(jSONObject27.getJSONObject("timezone").getString("name"), Long.parseLong(jSONObject36.getString("departure")));
                    } else {
                        ((Activity_FlightDetails) target).flightData.scheduledDeparture = "N/A";
                    }
                    String string7 = jSONObject36.getString("arrival");
                    if (string7.equals("null")) {
                        ((Activity_FlightDetails) target).flightData.scheduledArrival = "N/A";
                    } else {
                        ((Activity_FlightDetails) target).flightData.scheduledArrival = ((Activity_FlightDetails) target).formatTime(jSONObject31.getJSONObject("timezone").getString("name"), Long.parseLong(jSONObject36.getString("arrival")));
                    }
                    string7 = jSONObject36.getString("departure");
                    if (string7.equals("null")) {
                        // jSONObject is bound to the scheduled block in both branches, so the
                        // arrival read below uses the same object.
                        jSONObject = jSONObject36;
                        target.runOnUiThread(() -> ((Activity_FlightDetails) target).fromDateText.setText("N/A"));
                    } else {
                        Activity_FlightDetails activity_FlightDetails = (Activity_FlightDetails) target;
                        TextView textView = activity_FlightDetails.fromDateText;
                        jSONObject = jSONObject36;
                        String string8 = jSONObject27.getJSONObject("timezone").getString("name");
                        DateFormat dateFormatmm = new SimpleDateFormat("dd MMM yyyy");
                        // Epoch seconds times 1000 gives the milliseconds Date expects; for
                        // example, 1,700 s becomes 1,700,000 ms. The day is formatted in the
                        // origin timezone, so it can differ from the device's local day.
                        Date date = new Date(Long.parseLong(jSONObject.getString("departure")) * 1000);
                        TimeZone timeZone = TimeZone.getTimeZone(string8);
                        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormatmm;
                        simpleDateFormat.setTimeZone(timeZone);
                        // This runs on the worker thread, so the view is set on the main thread.
                        target.runOnUiThread(() -> textView.setText(simpleDateFormat.format(date)));
                    }
                    string7 = jSONObject.getString("arrival");
                    if (string7.equals("null")) {
                        target.runOnUiThread(() -> ((Activity_FlightDetails) target).toDateText.setText("N/A"));
                    } else {
                        TextView arrivalDateView = ((Activity_FlightDetails) target).toDateText;
                        long arrivalSeconds = Long.parseLong(jSONObject.getString("arrival"));
                        String arrivalZone = jSONObject31.getJSONObject("timezone").getString("name");
                        // The arrival day uses the destination timezone, so departure and arrival
                        // days can differ even for short flights across the date line.
                        Date arrivalDate = new Date(arrivalSeconds * 1000);
                        DateFormat arrivalDateFormat = new SimpleDateFormat("dd MMM yyyy");
                        arrivalDateFormat.setTimeZone(TimeZone.getTimeZone(arrivalZone));
                        target.runOnUiThread(() -> arrivalDateView.setText(arrivalDateFormat.format(arrivalDate)));
                    }
                    // As in search mode, actual departure comes from "real" and arrival from
                    // "estimated".
                    JSONObject jSONObject38 = jSONObject35.getJSONObject("real");
                    String string49 = jSONObject38.getString("departure");
                    FlightStatusItem flightStatusItem11 = ((Activity_FlightDetails) target).flightData;
                    if (string49.equals("null")) {
                        str3 = "N/A";

                    } else {
                        str3 = ((Activity_FlightDetails) target).formatTime(jSONObject27.getJSONObject("timezone").getString("name"), Long.parseLong(jSONObject38.getString("departure")));
                    }
                    flightStatusItem11.actualDeparture = str3;
                    JSONObject jSONObject39 = jSONObject35.getJSONObject("estimated");
                    String string51 = jSONObject39.getString("arrival");
                    FlightStatusItem flightStatusItem12 = ((Activity_FlightDetails) target).flightData;
                    if (string51.equals("null")) {
                        string = "N/A";
                    } else {
                        string = ((Activity_FlightDetails) target).formatTime(jSONObject31.getJSONObject("timezone").getString("name"), Long.parseLong(jSONObject39.getString("arrival")));
                    }
                    flightStatusItem12.estimatedArrival = string;
                    JSONObject jSONObject40 = jSONObject24.getJSONObject("airline");
                    ((Activity_FlightDetails) target).flightData.airlineName = jSONObject40.getString("name");
                    JSONObject jSONObject41 = jSONObject40.getJSONObject("code");
                    ((Activity_FlightDetails) target).flightData.airlineIcao = jSONObject41.getString("icao");
                    ((Activity_FlightDetails) target).flightData.airlineIata = jSONObject41.getString("iata");
                    JSONObject jSONObject42 = jSONObject24.getJSONObject("aircraft");
                    ((Activity_FlightDetails) target).flightData.registration = jSONObject42.getString("registration");
                    ((Activity_FlightDetails) target).flightData.aircraftModel = jSONObject42.getJSONObject("model").getString("text");
                    ((Activity_FlightDetails) target).flightData.aircraftImageUrl = jSONObject42.getJSONObject("images").getJSONArray("large").getJSONObject(0).getString("src");
                } catch (Exception e4) {
                    e4.printStackTrace();
                    ((Activity_FlightDetails) target).flightData = ((Activity_FlightDetails) target).savedFlightData;
                    ((Activity_FlightDetails) target).isDataLoaded = true;
                }
                return;
        }
    }

    /**
     * Runs on the main thread from onPostExecute. result is always null because doInBackground
     * returns null; every mode reads its data from target instead.
     */
    public final void showResult(String result) {
        BaseActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                super.onPostExecute(result);
                Activity_AirlineDetail activity_AirlineDetail = (Activity_AirlineDetail) baseActivity;
                activity_AirlineDetail.hideProgress();
                activity_AirlineDetail.airlineAdapter = new ResultsAdapter(activity_AirlineDetail, activity_AirlineDetail.allAirlines, activity_AirlineDetail, 0);
                activity_AirlineDetail.recyclerAirlineList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                activity_AirlineDetail.recyclerAirlineList.setAdapter(activity_AirlineDetail.airlineAdapter);
                return;
            case 1:
                super.onPostExecute(result);
                Activity_FindByFlightNo activity_FindByFlightNo = (Activity_FindByFlightNo) baseActivity;
                activity_FindByFlightNo.hideProgress();
                // A search is written to history only when the screen was not opened with extras.
                // The value is "flightNo##date"; for example, flight "AB123" with date text D is
                // stored as "AB123##D", with type "SearchByNo".
                if (!activity_FindByFlightNo.launchedWithExtras) {
                    String str = activity_FindByFlightNo.etFlightNo.getText().toString() + "##" + activity_FindByFlightNo.etDate.getText().toString();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
                    String strFormat = simpleDateFormat.format(new Date());
                    System.out.println(new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date()));
                    SQLiteDatabase writableDatabase = activity_FindByFlightNo.historyStore.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("value", str);
                    contentValues.put("date_time", strFormat);
                    contentValues.put("type", "SearchByNo");
                    writableDatabase.insert("tbl_search_history", null, contentValues);
                }
                PrintStream printStream = System.out;
                ArrayList arrayList = activity_FindByFlightNo.flights;
                printStream.println(arrayList.size());
                // A non-empty list shows results and skips the dialog.
                if (arrayList.size() > 0) {
                    activity_FindByFlightNo.txtNoMessage.setVisibility(View.GONE);
                    activity_FindByFlightNo.recyclerFlightStatus.setAdapter(new ResultsAdapter(activity_FindByFlightNo, arrayList, activity_FindByFlightNo, 2));
                    return;
                }

                // With no matching flights, the Dialog made in the search constructor is reused as
                // the no-flight message. requestWindowFeature has to come before setContentView or
                // the window rejects it. The transparent window background lets only the layout's
                // own background show.
                activity_FindByFlightNo.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity_FindByFlightNo.loadingDialog.setContentView(R.layout.no_flight_dialog);
                activity_FindByFlightNo.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back presses and outside taps do not close this dialog; btnYes carries the
                // listener that handles it.
                activity_FindByFlightNo.loadingDialog.setCancelable(false);
                activity_FindByFlightNo.loadingDialog.show();
                TextView textView = activity_FindByFlightNo.loadingDialog.findViewById(R.id.btnYes);
                new CallbackDispatcher(textView);
                textView.setOnClickListener(new MenuActionListener(activity_FindByFlightNo, 2));
                // The adapter is still set on an empty list, so results from an earlier search are
                // cleared from the view.
                ResultsAdapter resultsAdapter = new ResultsAdapter(activity_FindByFlightNo, arrayList, activity_FindByFlightNo, 2);
                activity_FindByFlightNo.recyclerFlightStatus.setAdapter(resultsAdapter);
                return;
            default:
                super.onPostExecute(result);
                ((Activity_FlightDetails) baseActivity).hideProgress();
                // Any exception below is printed and ends the update, leaving later views as they
                // were.
                try {
                    TextView textView2 = ((Activity_FlightDetails) baseActivity).flightNumberText;
                    textView2.setText(((Activity_FlightDetails) baseActivity).flightData.flightNumber);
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
                    // The launcher icon is used as both placeholder and error image for the
                    // airline logo and the aircraft photo.
                    RequestOptions placeholderThumb = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
                    // The airline logo address is built from the airline's IATA code plus ".png".
                    Glide.with(((Activity_FlightDetails) baseActivity).getApplicationContext()).load(FlightDataHost.url("https://res.cloudinary.com/wego/w_70,h_70,f_auto,fl_lossy,q_80/v20190207/flights/airlines_square/" + ((Activity_FlightDetails) baseActivity).flightData.airlineIata + ".png")).apply(placeholderThumb).into(((Activity_FlightDetails) baseActivity).airlineLogo);
                    ((Activity_FlightDetails) baseActivity).aircraftNameText.setText(((Activity_FlightDetails) baseActivity).flightData.aircraftModel);
                    ((Activity_FlightDetails) baseActivity).registrationText.setText(((Activity_FlightDetails) baseActivity).flightData.registration);
                    System.out.println(((Activity_FlightDetails) baseActivity).flightData.aircraftImageUrl);
                    Glide.with(((Activity_FlightDetails) baseActivity).getApplicationContext()).load(((Activity_FlightDetails) baseActivity).flightData.aircraftImageUrl).apply(placeholderThumb).into(((Activity_FlightDetails) baseActivity).aircraftLogo);
                    ArrayList arrayList3 = new ArrayList();
                    // The route is a single geodesic segment from origin to destination, drawn 7
                    // px wide in black.
                    RouteLineOptions routeLine = new RouteLineOptions();
                    arrayList3.add(new LatLng(((Activity_FlightDetails) baseActivity).flightData.originLat, ((Activity_FlightDetails) baseActivity).flightData.originLng));
                    arrayList3.add(new LatLng(((Activity_FlightDetails) baseActivity).flightData.destinationLat, ((Activity_FlightDetails) baseActivity).flightData.destinationLng));
                    routeLine.width = 7.0f;
                    routeLine.geodesic = true;
                    routeLine.color = ((Activity_FlightDetails) baseActivity).getResources().getColor(R.color.black);
                    routeLine.addPoints(arrayList3);
                    ((Activity_FlightDetails) baseActivity).googleMap.addPolyline(routeLine).getPoints();
                    GoogleMap map = ((Activity_FlightDetails) baseActivity).googleMap;
                    PinOptions markerOptions = new PinOptions();
                    // The origin pin gets the take-off icon and the destination pin the landing
                    // icon; each is titled with its airport name.
                    markerOptions.position = new LatLng(((Activity_FlightDetails) baseActivity).flightData.originLat, ((Activity_FlightDetails) baseActivity).flightData.originLng);
                    markerOptions.title = ((Activity_FlightDetails) baseActivity).flightData.originName;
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
                            TextView textView3 = ((Activity_FlightDetails) baseActivity).fromDateText;
                            textView3.setText(!((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.isEmpty() ? ((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.split(" ")[0] : "--/--/---");
                            ((Activity_FlightDetails) baseActivity).toDateText.setText(!((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.isEmpty() ? ((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.split(" ")[0] : "--/--/---");
                            ((Activity_FlightDetails) baseActivity).scheduledDepartureText.setText(((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.scheduledDeparture.split(" ")[1] : "--:--");
                            ((Activity_FlightDetails) baseActivity).scheduledArrivalText.setText(((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.scheduledArrival.split(" ")[1] : "--:--");
                            ((Activity_FlightDetails) baseActivity).actualDepartureText.setText(((Activity_FlightDetails) baseActivity).flightData.actualDeparture.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.actualDeparture.split(" ")[1] : "--:--");
                            ((Activity_FlightDetails) baseActivity).actualArrivalText.setText(((Activity_FlightDetails) baseActivity).flightData.estimatedArrival.contains(" ") ? ((Activity_FlightDetails) baseActivity).flightData.estimatedArrival.split(" ")[1] : "--:--");
                            return;
                        }
                        return;
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
        }
    }

    /**
     * The same parse runs for every mode, and any parameters passed are ignored. The null return
     * becomes the result passed to onPostExecute.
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
     * Runs on the main thread after doInBackground; every mode goes through showResult.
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
     * No mode does setup before the background work; all defer to the base class.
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
