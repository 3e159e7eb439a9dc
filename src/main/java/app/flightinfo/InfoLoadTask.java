/*
 * One AsyncTask type serves three screens, and the constructor used decides which one through
 * mode: 0 requests a fixed airline endpoint, 1 requests a live feed filtered by the activity's
 * icao, and 2 requests an airport record keyed by icaoCode. onPreExecute shows progress,
 * doInBackground delegates to runRequest, and onPostExecute passes the string result to
 * applyResult. Modes 0 and 1 hand their responses to Volley listeners that receive this task. Mode
 * 2 fetches synchronously with OkHttp, writes the parsed fields into the activity's airportInfo,
 * and then on the main thread copies them into views and places a map marker and frames the camera
 * on it.
 */
package app.flightinfo;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import android.view.View;

import maps.BinderProxy;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.listeners.RequestAndSplashListener;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.Preconditions;
import app.mapmodel.PinOptions;

import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.CameraUpdateFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;
import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineRelatedFlight;
import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirportDetail;
import flight.tracker.flighttracker.R;
import flight.tracker.flighttracker.app.FlightDataHost;

import base.BaseActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import maps.ParcelWriter;

public final class InfoLoadTask extends AsyncTask {
    /**
     * Holds the queued Volley request in modes 0 and 1 and the raw response body in mode 2. Both
     * fit Comparable because a Volley Request is comparable for queue ordering and String is
     * comparable too.
     */
    public Comparable result;
    /**
     * Each switch treats any value other than 0 and 1 as mode 2, so mode and the type of target
     * must always match.
     */
    public final int mode;
    /**
     * Each branch casts this to the activity type its own constructor accepted.
     */
    public final BaseActivity target;
    public final String url;
    /**
     * The mode-2 constructor stores the OkHttp client here. In modes 0 and 1, runRequest replaces
     * it with a new Volley queue.
     */
    public Object service;

    /**
     * The mode-0 URL is kept raw, while modes 1 and 2 pass theirs through FlightDataHost.url.
     */
    public InfoLoadTask(Activity_AirlineDetail activity_AirlineDetail) {
        this.mode = 0;
        this.target = activity_AirlineDetail;
        this.url = "https://www.flightradar24.com/mobile/airlines";
    }

    /**
     * The activity's icao is read once, here, so it must be set before the task is built. A later
     * change to icao does not alter this task's request.
     */
    public InfoLoadTask(Activity_AirlineRelatedFlight activity_AirlineRelatedFlight) {
        this.mode = 1;
        this.target = activity_AirlineRelatedFlight;
        StringBuilder builder = new StringBuilder("https://data-live.flightradar24.com/zones/fcgi/feed.js?array=1&faa=1&airline=");
        builder.append(activity_AirlineRelatedFlight.icao);
        builder.append("&flags=0x1FFFF");
        this.url = FlightDataHost.url(builder.toString());
    }

    /**
     * icaoCode is read now, and the client is kept in service for the blocking call in runRequest.
     */
    public InfoLoadTask(Activity_AirportDetail activity_AirportDetail, OkHttpClient client) {
        this.mode = 2;
        this.target = activity_AirportDetail;
        StringBuilder builder = new StringBuilder("https://rapidapi.p.rapidapi.com/airport?icao=");
        builder.append(activity_AirportDetail.icaoCode);
        builder.append("");
        this.url = FlightDataHost.url(builder.toString());
        this.service = client;
    }

    /**
     * This runs on the background thread. Modes 0 and 1 only enqueue a request and return at once,
     * with an activity field rather than response data. Mode 2 blocks on the call and returns the
     * body once every field is filled, or null when the call, its status or its answer failed.
     */
    public final String runRequest() {
        BaseActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                Activity_AirlineDetail activity_AirlineDetail = (Activity_AirlineDetail) baseActivity;
                this.service = Volley.newRequestQueue(activity_AirlineDetail);
                // Both listeners receive this task, so they can reach target and the queued
                // request through result.
                StringRequest request = new StringRequest(FlightDataHost.url("https://www.flightradar24.com/mobile/airlines"), new AirlineListListener(20, this), new RequestAndSplashListener(14, this));
                this.result = request;
                ((RequestQueue) this.service).add(request);
                // Returning here lets onPostExecute run before the queued response arrives.
                return activity_AirlineDetail.selectedText;
            case 1:
                Activity_AirlineRelatedFlight activity_AirlineRelatedFlight = (Activity_AirlineRelatedFlight) baseActivity;
                this.service = Volley.newRequestQueue(activity_AirlineRelatedFlight.getApplicationContext());
                // Uses the url built in the constructor, so the query carries the icao read at
                // construction time.
                StringRequest request2 = new StringRequest(url, new AirlineFlightsListener(16, this), new AirlineListListener(21, this));
                this.result = request2;
                ((RequestQueue) this.service).add(request2);
                return activity_AirlineRelatedFlight.operatorName;
            default:
                try {
                    // This cast depends on the mode-2 constructor having stored the client,
                    // because only mode 2 reaches this branch.
                    OkHttpClient client = (OkHttpClient) this.service;
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    // GET is sent with a null body because OkHttp rejects a request body on GET.
                    requestBuilder.method("GET", null);
                    requestBuilder.addHeader("x-rapidapi-host", "airport-info.p.rapidapi.com");
                    requestBuilder.addHeader("x-rapidapi-key", "YOUR_RAPIDAPI_KEY");
                    // The call executes synchronously on this thread. An IOException skips to the
                    // outer catch, leaves airportInfo unchanged and returns null.
                    Response response = client.newCall(requestBuilder.build()).execute();
                    // The status is logged before it is checked, so failed calls also leave a log
                    // line.
                    int code = response.code();
                    Log.d("DeleteBulkFromBackEnd", "Code: " + code);
                    // string() reads the whole body and closes it, so the body can be read only
                    // once. The text is kept in result for the parse below.
                    String text = response.body().string();
                    this.result = text;
                    // Fields are filled only on status 200. Otherwise airportInfo keeps its
                    // earlier values and null is returned.
                    if (code == 200) {
                        try {
                            // Every key is required. A missing key throws partway through, so
                            // null is returned and the half-filled fields are not shown.
                            JSONObject jSONObject = new JSONObject((String) this.result);
                            ((Activity_AirportDetail) this.target).airportInfo.name = jSONObject.getString("name");
                            ((Activity_AirportDetail) this.target).airportInfo.country = jSONObject.getString("country");
                            ((Activity_AirportDetail) this.target).airportInfo.state = jSONObject.getString("state");
                            ((Activity_AirportDetail) this.target).airportInfo.city = jSONObject.getString("city");
                            ((Activity_AirportDetail) this.target).airportInfo.countryIso = jSONObject.getString("country_iso");
                            AirportInfo airportInfo = ((Activity_AirportDetail) this.target).airportInfo;
                            jSONObject.getString("iata");
                            airportInfo.getClass();
                            AirportInfo airportInfo2 = ((Activity_AirportDetail) this.target).airportInfo;
                            jSONObject.getString("icao");
                            airportInfo2.getClass();
                            ((Activity_AirportDetail) this.target).airportInfo.latitude = jSONObject.getDouble("latitude");
                            ((Activity_AirportDetail) this.target).airportInfo.location = jSONObject.getString("location");
                            ((Activity_AirportDetail) this.target).airportInfo.phone = jSONObject.getString("phone");
                            ((Activity_AirportDetail) this.target).airportInfo.longitude = jSONObject.getDouble("longitude");
                            ((Activity_AirportDetail) this.target).airportInfo.postalCode = jSONObject.getString("postal_code");
                            ((Activity_AirportDetail) this.target).airportInfo.website = jSONObject.getString("website");
                            ((Activity_AirportDetail) this.target).airportInfo.streetNumber = jSONObject.getString("street_number");
                            ((Activity_AirportDetail) this.target).airportInfo.street = jSONObject.getString("street");
                            // A non-null return is what makes applyResult fill the views and the
                            // map.
                            return text;
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                return null;
        }
    }

    /**
     * This runs on the main thread. Modes 0 and 1 do nothing beyond the base call. Mode 2 fills
     * the views from airportInfo, or ends the loading with an error message when the request
     * failed.
     */
    public final void applyResult(String body) {
        switch (this.mode) {
            case 0:
                super.onPostExecute(body);
                return;
            case 1:
                super.onPostExecute(body);
                return;
            default:
                super.onPostExecute(body);
                Activity_AirportDetail activity_AirportDetail = (Activity_AirportDetail) this.target;
                Dialog dialog = activity_AirportDetail.progressDialog;
                // A null body means runRequest failed at the call, at the status or at the parse.
                // The method stops here, before airportInfo or the map is touched.
                if (body == null) {
                    dialog.dismiss();
                    Toast.makeText(activity_AirportDetail, "Airport details could not be loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The layout is revealed and animated only while the dialog is still showing. The
                // text fields below are filled either way.
                if (dialog != null && dialog.isShowing()) {
                    activity_AirportDetail.progressDialog.dismiss();
                    activity_AirportDetail.airportDetailsLayout.setVisibility(View.VISIBLE);
                    activity_AirportDetail.airportDetailsLayout.startAnimation(AnimationUtils.loadAnimation(activity_AirportDetail, R.anim.abc_slide_in_top));
                }
                activity_AirportDetail.nameText.setText(activity_AirportDetail.airportInfo.name);
                activity_AirportDetail.locationText.setText(activity_AirportDetail.airportInfo.location);
                // Country and ISO code are joined into one label. Example: France and FR show as
                // France (FR).
                activity_AirportDetail.countryText.setText(activity_AirportDetail.airportInfo.country + " (" + activity_AirportDetail.airportInfo.countryIso + ")");
                activity_AirportDetail.stateText.setText(activity_AirportDetail.airportInfo.state);
                activity_AirportDetail.cityText.setText(activity_AirportDetail.airportInfo.city);
                activity_AirportDetail.postalText.setText(activity_AirportDetail.airportInfo.postalCode);
                activity_AirportDetail.phoneText.setText(activity_AirportDetail.airportInfo.phone);
                activity_AirportDetail.websiteText.setText(activity_AirportDetail.airportInfo.website);
                activity_AirportDetail.streetNameText.setText(activity_AirportDetail.airportInfo.street);
                activity_AirportDetail.streetNumberText.setText(activity_AirportDetail.airportInfo.streetNumber);
                AirportInfo airportInfo = activity_AirportDetail.airportInfo;
                // The coordinates were parsed in runRequest. Reaching this line means both keys
                // were present, since a missing one would have returned null.
                LatLng latLng = new LatLng(airportInfo.latitude, airportInfo.longitude);
                GoogleMap map = activity_AirportDetail.googleMap;
                PinOptions markerOptions = new PinOptions();
                markerOptions.position = latLng;
                markerOptions.title = activity_AirportDetail.airportInfo.name;
                // A marker icon must be a bitmap descriptor, so the vector drawable is drawn at
                // its intrinsic size into an ARGB_8888 bitmap. setBounds comes first so the
                // drawable fills the whole bitmap instead of its default empty bounds.
                Drawable drawable = ContextCompat.getDrawable(activity_AirportDetail, R.drawable.ic_airport_pin_icon);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                Bitmap pinBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                drawable.draw(new Canvas(pinBitmap));
                markerOptions.icon = BitmapDescriptorFactory.fromBitmap(pinBitmap);
                map.addMarker(markerOptions);
                // move the camera to the airport
                GoogleMap map2 = activity_AirportDetail.googleMap;
                IObjectWrapper positionUpdate;
                try {
                    // The position update is made by sending latLng to the camera factory's remote
                    // delegate and wrapping the binder it returns. If the factory delegate has not
                    // been initialized, checkNotNull throws with the message given.
                    BinderProxy cameraFactory = CameraUpdateFactory.delegate;
                    Preconditions.checkNotNull(cameraFactory, "CameraUpdateFactory is not initialized");
                    Parcel request = cameraFactory.obtainRequest();
                    ParcelWriter.writeParcelable(request, latLng);
                    Parcel reply = cameraFactory.sendRequestForReply(request, 8);
                    positionUpdate = ObjectWrapper.asInterface(reply.readStrongBinder());
                    // The reply parcel is recycled only after the binder has been read from it.
                    reply.recycle();
                    Preconditions.checkNotNull(positionUpdate);
                } catch (RemoteException e2) {
                    // RemoteException is checked, so it is rethrown as the unchecked
                    // RuntimeRemoteException, which escapes onPostExecute.
                    throw new RuntimeRemoteException(e2);
                }
                map2.getClass();
                try {
                    BinderProxy mapDelegate = map2.delegate;
                    Parcel request = mapDelegate.obtainRequest();
                    // The update built above is passed to the map's delegate as a binder, so the
                    // map applies that exact camera change.
                    ParcelWriter.writeBinder(request, positionUpdate);
                    mapDelegate.sendRequest(request, 4);
                } catch (RemoteException e3) {
                    throw new RuntimeRemoteException(e3);
                }
                // zoom to level 12
                GoogleMap map3 = activity_AirportDetail.googleMap;
                IObjectWrapper zoomUpdate;
                try {
                    // The same two steps as the move: first the factory makes an update from the
                    // zoom value, then the map delegate applies it.
                    BinderProxy cameraFactory = CameraUpdateFactory.delegate;
                    Preconditions.checkNotNull(cameraFactory, "CameraUpdateFactory is not initialized");
                    Parcel request = cameraFactory.obtainRequest();
                    request.writeFloat(12.0F);
                    Parcel reply = cameraFactory.sendRequestForReply(request, 4);
                    zoomUpdate = ObjectWrapper.asInterface(reply.readStrongBinder());
                    reply.recycle();
                    Preconditions.checkNotNull(zoomUpdate);
                } catch (RemoteException e4) {
                    throw new RuntimeRemoteException(e4);
                }
                map3.getClass();
                try {
                    BinderProxy mapDelegate = map3.delegate;
                    Parcel request = mapDelegate.obtainRequest();
                    ParcelWriter.writeBinder(request, zoomUpdate);
                    // This is sent after the move, so the two camera changes reach the map in that
                    // order.
                    mapDelegate.sendRequest(request, 5);
                } catch (RemoteException e5) {
                    throw new RuntimeRemoteException(e5);
                }
                // set the map type
                GoogleMap map4 = activity_AirportDetail.googleMap;
                map4.getClass();
                try {
                    BinderProxy mapDelegate = map4.delegate;
                    Parcel request = mapDelegate.obtainRequest();
                    request.writeInt(4);
                    mapDelegate.sendRequest(request, 16);
                } catch (RemoteException e6) {
                    throw new RuntimeRemoteException(e6);
                }
                Log.e("===============", "onPostExecute: " + latLng);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Every branch falls through to the same call, because runRequest handles the mode itself.
        // The parameters are ignored, so execute can be called with none.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        return runRequest();
    }

    @Override
    public final void onPostExecute(Object obj) {
        // runRequest returns only a String or null, so the cast holds in every mode.
        switch (this.mode) {
            case 0:
                applyResult((String) obj);
                return;
            case 1:
                applyResult((String) obj);
                return;
            default:
                applyResult((String) obj);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        BaseActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                // Modes 0 and 1 use the activity's own progress display, which the task never
                // hides.
                super.onPreExecute();
                ((Activity_AirlineDetail) baseActivity).showProgress();
                return;
            case 1:
                super.onPreExecute();
                ((Activity_AirlineRelatedFlight) baseActivity).showProgress();
                return;
            default:
                super.onPreExecute();
                // The activity must create progressDialog before execute is called. It is shown
                // here and dismissed in applyResult.
                Activity_AirportDetail activity_AirportDetail = (Activity_AirportDetail) baseActivity;
                activity_AirportDetail.progressDialog.setTitle("Loading..");
                activity_AirportDetail.progressDialog.setMessage("Please Wait.....");
                activity_AirportDetail.progressDialog.show();
                return;
        }
    }
}
