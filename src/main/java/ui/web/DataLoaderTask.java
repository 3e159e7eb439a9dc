/*
 * Runs one of three background jobs, picked by kind, each tied to the owner held in target. For
 * kind 0 it builds a search-ad URL off the main thread and then loads it into the owner's WebView.
 * For kind 1 it parses the bundled airports.json asset into the airport screen's list and binds a
 * RecyclerView. For kind 2 it turns the same asset into "city - name - country - code" strings and
 * attaches them as autocomplete suggestions to two inputs. onPreExecute shows progress (kinds 1
 * and 2), doInBackground fills the owner's collections, and onPostExecute either loads the URL or
 * calls populateResults to hide progress and bind the data.
 */
package ui.web;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLog;
import com.google.android.gms.internal.ads.SearchAdFlags;
import com.google.android.gms.internal.ads.ClickSignalHelper;
import com.google.android.gms.internal.ads.ClickSignalException;

import app.flightinfo.AirportAdapter;
import app.flightinfo.AirportItem;

import base.BaseActivity;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtil;

public final class DataLoaderTask extends AsyncTask {
    // Selects the owner type held in target: 0 ad query view, 1 airport list, 2 route search.
    public int kind;
    /**
     * Owner whose fields the task reads and fills. Every callback casts it by kind, so a kind that
     * does not match the owner's type fails with a ClassCastException.
     */
    public final Object target;

    /**
     * The caller must pair kind with the right owner: 1 needs an Activity_Airport and 2 an
     * Activity_FindByFlightRoute. The typed constructors below fix this pairing themselves.
     */
    public DataLoaderTask(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }

    /**
     * Runs on the main thread after doInBackground has filled the owner's collections. Kind 0
     * never gets here because onPostExecute handles it, so default serves kind 2. result is only
     * passed to super, and the bound data comes from the owner's fields.
     */
    public final void populateResults(String result) {
        Object obj = this.target;
        switch (kind) {
            case 1:
                super.onPostExecute(result);
                Activity_Airport activity_Airport = (Activity_Airport) obj;
                activity_Airport.hideProgress();
                // The adapter wraps allAirports, which now holds every entry parsed before any
                // JSON error stopped the loop.
                activity_Airport.airportAdapter = new AirportAdapter(activity_Airport.allAirports, activity_Airport);
                // Vertical, non-reversed list.
                activity_Airport.airportList.setLayoutManager(new LinearLayoutManager(activity_Airport.getApplicationContext(), RecyclerView.VERTICAL, false));
                activity_Airport.airportList.setItemAnimator(new DefaultItemAnimator());
                activity_Airport.airportList.setAdapter(activity_Airport.airportAdapter);
                return;
            default:
                super.onPostExecute(result);
                Activity_FindByFlightRoute activity_FindByFlightRoute = (Activity_FindByFlightRoute) obj;
                activity_FindByFlightRoute.hideProgress();
                // Both inputs share one adapter, so origin and destination offer the same airport
                // strings.
                ArrayAdapter arrayAdapter = new ArrayAdapter(activity_FindByFlightRoute, android.R.layout.select_dialog_item, activity_FindByFlightRoute.airportSuggestions);
                // Suggestions appear once two characters are typed.
                activity_FindByFlightRoute.flightFromInput.setThreshold(2);
                activity_FindByFlightRoute.flightFromInput.setAdapter(arrayAdapter);
                activity_FindByFlightRoute.flightToInput.setThreshold(2);
                activity_FindByFlightRoute.flightToInput.setAdapter(arrayAdapter);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Entry counter for both JSON loops below.
        int index = 0;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Waits at most one second for the ad data. On interruption, failure or timeout,
                // adData keeps its previous value, possibly null, and the URL is built without
                // signals.
                try {
                    ((SearchAdController) obj).adData = (ClickSignalHelper) ((SearchAdController) obj).adDataFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLog.warn("", e);
                }
                SearchAdController searchAd = (SearchAdController) obj;
                Uri.Builder builder = new Uri.Builder();
                // The path comes from the SearchAdFlags.pagePath flag value.
                builder.scheme("https://").appendEncodedPath((String) SearchAdFlags.pagePath.get());
                SearchAdParams params = searchAd.requestParams;
                builder.appendQueryParameter("query", (String) params.query);
                builder.appendQueryParameter("pubId", (String) params.pubId);
                builder.appendQueryParameter("mappver", (String) params.mappver);
                // Each extra parameter is appended after query, pubId and mappver, in the map's
                // iteration order.
                Map map = (Map) params.extraParameters;
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                Uri uri = builder.build();
                // Signals are added only when ad data arrived. If collecting them throws, the
                // unsigned uri is kept.
                if (searchAd.adData != null) {
                    try {
                        uri = ClickSignalHelper.appendSignals(uri, searchAd.adData.signals.collect(searchAd.context));
                    } catch (ClickSignalException e) {
                        AdLog.warn("Unable to process ad data", e);
                    }
                }
                // Only the encoded query survives, placed after a fragment marker. For example,
                // query "flights", pubId "p" and mappver "m" give the base URL +
                // "#query=flights&pubId=p&mappver=m".
                return StringUtil.concat(searchAd.getBaseUrl(), "#", uri.getEncodedQuery());
            case 1:
                String airportsJson;
                try {
                    InputStream stream = ((Activity_Airport) obj).getAssets().open("airports.json");
                    // Sizes the buffer from available() and reads the asset in one call before
                    // decoding it as UTF-8.
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    stream.close();
                    airportsJson = new String(bytes, "UTF-8");
                    JSONArray array = new JSONArray(airportsJson);
                    // Each element becomes an AirportItem. A missing key makes getString throw,
                    // which ends the loop while keeping the items already added.
                    for (; index < array.length(); index++) {
                        AirportItem airportItem = new AirportItem();
                        JSONObject entry = array.getJSONObject(index);
                        airportItem.name = entry.getString("name");
                        airportItem.city = entry.getString("city");
                        airportItem.state = entry.getString("state");
                        airportItem.country = entry.getString("country");
                        // The value is discarded, but a missing "tz" key still throws and stops
                        // parsing.
                        entry.getString("tz");
                        // The item's code is taken from the "icao" field.
                        airportItem.code = entry.getString("icao");
                        ((Activity_Airport) obj).allAirports.add(airportItem);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    // Null signals failure, though populateResults does not check the result.
                    airportsJson = null;
                }
                return airportsJson;
            default:
                try {
                    Activity_FindByFlightRoute activity_FindByFlightRoute = (Activity_FindByFlightRoute) obj;
                    String json = null;
                    try {
                        InputStream stream = activity_FindByFlightRoute.getAssets().open("airports.json");
                        byte[] bytes = new byte[stream.available()];
                        stream.read(bytes);
                        stream.close();
                        json = new String(bytes, "UTF-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    JSONArray array = new JSONArray(json);
                    // Only entries whose "type" is "Airports" become suggestions. Others are
                    // skipped while index still advances.
                    while (index < array.length()) {
                        JSONObject entry = array.getJSONObject(index);
                        if (entry.getString("type").equals("Airports")) {
                            String name = entry.getString("name");
                            entry.getString("carriers");
                            // For example, city "Paris", name "Orly", country "France" and code
                            // "ORY" become "Paris - Orly - France - ORY".
                            String city = entry.getString("city");
                            String code = entry.getString("code");
                            String country = entry.getString("country");
                            // These reads are discarded, but each key must be present or a
                            // JSONException ends parsing for the remaining entries.
                            entry.getString("direct_flights");
                            entry.getString("runway_length");
                            entry.getString("elev");
                            entry.getString("email");
                            entry.getString("icao");
                            entry.getString("lat");
                            entry.getString("lon");
                            entry.getString("phone");
                            entry.getString("state");
                            entry.getString("type");
                            entry.getString("tz");
                            entry.getString("url");
                            entry.getString("woeid");
                            ((Activity_FindByFlightRoute) obj).airportSuggestions.add(city + " - " + name + " - " + country + " - " + code);
                        }
                        index++;
                    }
                    // Kind 2 returns nothing, because its output lives in airportSuggestions.
                    return null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.kind) {
            case 0:
                SearchAdController searchAd = (SearchAdController) this.target;
                String url = (String) obj;
                WebView webView = searchAd.webView;
                // Nothing is loaded if the ad view is gone or no URL was built.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
            case 1:
                populateResults((String) obj);
                return;
            default:
                populateResults((String) obj);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        Object obj = this.target;
        // Kinds 1 and 2 show the owner's progress indicator before background work starts. Kind 0
        // shows nothing.
        switch (kind) {
            case 1:
                super.onPreExecute();
                ((Activity_Airport) obj).showProgress();
                return;
            case 2:
                super.onPreExecute();
                ((Activity_FindByFlightRoute) obj).showProgress();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Fixes kind 0 so every callback treats target as a SearchAdController.
     */
    public DataLoaderTask(SearchAdController searchAd) {
        this.kind = 0;
        this.target = searchAd;
    }

    /**
     * Fixes kind 1 for the airport list screen.
     */
    public DataLoaderTask(Activity_Airport activity_Airport) {
        this.kind = 1;
        this.target = activity_Airport;
    }

    /**
     * Fixes kind 2 for the route search screen.
     */
    public DataLoaderTask(Activity_FindByFlightRoute activity_FindByFlightRoute) {
        this.kind = 2;
        this.target = activity_FindByFlightRoute;
    }
}
