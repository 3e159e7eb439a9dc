/*
 * Hosts a WebView that loads a remote page, after onCreate has bound the views, built a
 * NetworkHelper and read a starting position through LocationHelper. setupWebView reads both
 * networkHelper and location, so onCreate must set them first. With no connection, it shows the
 * empty view with a retry button instead of loading. onRequestPermissionsResult stores a
 * per-permission flag through a lazily created HomeAdListenerAndPrefs singleton, then shows one of
 * two dialogs. Pause and resume are passed on to the WebView.
 */
package flight.tracker.flighttracker.FlightSchedule;

import app.ads.DialogCancelListener;
import app.ads.DialogClickListener;
import app.listeners2.ViewClickListener;
import sync.SharedLock;
import ui.web.WebViewCallbacks;
import gps.GpsDialogListener;
import gps.LocationHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.content.pm.PackageManager;

import app.listeners.PressEffectTouchListener;

import base.BaseActivity;

import butterknife.ButterKnife;

import ui.web.NetworkHelper;
import app.listeners.HomeAdListenerAndPrefs;

import androidx.core.app.ActivityCompat;

import flight.tracker.flighttracker.R;

public class Activity_FlightRadar extends BaseActivity {

    public WebView webView;
    public NetworkHelper networkHelper;

    /**
     * Page address that setupWebView loads, but only when a connection is found.
     */
    public String url = "https://tar1090.adsbexchange.com/";

    public ImageView imgBackButton;
    /**
     * Latitude at index 0 and longitude at index 1, or null once getStartLatLng finds location
     * unavailable; setupWebView only tests it for null.
     */
    public double[] location=new double[2];

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_radar_activity);

        ButterKnife.bind(this, getWindow().getDecorView());

        ProgressBar progressBar = findViewById(R.id.progressBar);

        webView = findViewById(R.id.webView);
        imgBackButton = findViewById(R.id.imgBackButton);

        // setupWebView takes networkHelper.context to reach the connectivity service, so this must
        // exist before setupWebView runs.
        networkHelper = new NetworkHelper(this,4);

        LocationHelper locationHelper=new LocationHelper(this);

        // Must run before setupWebView, which tests location for null.
        location =  getStartLatLng(locationHelper);

        setupWebView();

        imgBackButton.setOnClickListener(new ViewClickListener(this,0));

    }


    /**
     * Returns {latitude, longitude} when LocationHelper reports it can get a location. It
     * refreshes the helper's cached coordinates from its Location object when one exists, and
     * otherwise returns whatever values the helper already held. When it can't get a location, it
     * offers the location settings in a dialog and returns null.
     */
    private double[] getStartLatLng(LocationHelper locationHelper) {

        double[] latLng = new double[2];

        if (locationHelper.canGetLocation) {
            if (locationHelper.location != null) {
                locationHelper.latitude = locationHelper.location.getLatitude();
            }
            latLng[0] = locationHelper.latitude;
            if (locationHelper.location != null) {
                locationHelper.longitude = locationHelper.location.getLongitude();
            }
            latLng[1] = locationHelper.longitude;
        } else {
            // GPS is off: offer to open the location settings
            AlertDialog.Builder builder = new AlertDialog.Builder(locationHelper.context);
            builder.setTitle("Phone GPS is not activated");
            builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
            builder.setPositiveButton("Settings", new GpsDialogListener(locationHelper, 0));
            builder.setNegativeButton("Cancel", new GpsDialogListener(locationHelper, 1));
            // Any exception from show() is swallowed, so onCreate still reaches setupWebView, now
            // with a null location.
            try {
                builder.show();
            } catch (Exception ignored) {
            }
            latLng = null;
        }

        return latLng;

    }

    /**
     * Creates HomeAdListenerAndPrefs.instance on first use and returns that same instance
     * afterwards.
     */
    private HomeAdListenerAndPrefs getPreferenceStore() {
        if (HomeAdListenerAndPrefs.instance == null) {
            // Reading the field makes sure the lock class is initialised
            int state = SharedLock.state;
            synchronized (SharedLock.class) {
                synchronized (SharedLock.class) {
                }
            }
            // The application context outlives this activity, so the shared instance does not keep
            // the activity reachable.
            HomeAdListenerAndPrefs.instance = new HomeAdListenerAndPrefs(getApplicationContext(), 25);
        }
        return HomeAdListenerAndPrefs.instance;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            // Walks permissions and grantResults together, so both arrays must have the same
            // length. An empty result does nothing.
            for (int index = 0; index < permissions.length; index++) {
                HomeAdListenerAndPrefs preferenceStore = getPreferenceStore();
                String permission = permissions[index];
                // The flag is true whenever Android would not show a rationale, which covers a
                // permission that was just granted as well as one denied for good.
                boolean permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                // HomeAdListenerAndPrefs.preferences must already be set on the first pass. Later
                // passes use the preferences cached below.
                SharedPreferences.Editor editor = HomeAdListenerAndPrefs.preferences.edit();
                preferenceStore.target = editor;
                // The key is the permission string itself, and apply() writes it asynchronously.
                editor.putBoolean(permission, permanentlyDenied).apply();

                if (permissions[index].equals("android.permission.ACCESS_FINE_LOCATION") && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    // A granted fine location permission needs no dialog
                    continue;
                }
                // Reloads "applicationpreferences" and caches it in
                // HomeAdListenerAndPrefs.preferences for the next iteration and the next call.
                SharedPreferences preferences = ((Context) getPreferenceStore().context).getSharedPreferences("applicationpreferences", Context.MODE_PRIVATE);
                HomeAdListenerAndPrefs.preferences = preferences;
                // Reads back the flag stored above under the fine location key. True shows the
                // denied dialog, with a DISMISS button that only closes it; false or absent shows
                // the alert with OK. One dialog is built per loop pass, so several permissions can
                // stack several dialogs.
                if (preferences.getBoolean("android.permission.ACCESS_FINE_LOCATION", false)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.dialog_title_denied));
                    builder.setMessage(getString(R.string.permission_required_message));
                    builder.setPositiveButton(getString(R.string.SETTING), new DialogClickListener(5,this));
                    builder.setNegativeButton(getString(R.string.DISMISS), null);
                    builder.show();
                } else {
                    new AlertDialog.Builder(this).setTitle(R.string.alert_title).setMessage(R.string.permission_required_message).setPositiveButton(R.string.ok,  new DialogClickListener(4,this)).setOnCancelListener(new DialogCancelListener(2,this)).create().show();
                }
            }
        }
    }


    /**
     * Makes the empty view visible, sets its message and wires its retry button; the WebView is
     * left as it is. Calling this again only replaces the text and the listener.
     */
    public void showError(String msg) {
        View emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.VISIBLE);

        TextView txt = emptyView.findViewById(R.id.msg);
        txt.setText(msg);

        Button btnRetry = emptyView.findViewById(R.id.retry_button);
        btnRetry.setOnClickListener(new ViewClickListener(this,1));
    }

    /**
     * Enables JavaScript and DOM storage and sends a fixed mobile Chrome user agent instead of the
     * WebView default. It installs the WebViewCallbacks client and a touch listener before any
     * page load, so they see the first navigation.
     */
    public void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 9; ELE-L29) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/74.0.3729.157 Mobile Safari/537.36");

        webView.setWebViewClient(new WebViewCallbacks(3,this));

        webView.setOnTouchListener(new PressEffectTouchListener(4,this));

        boolean isConnected;
        ConnectivityManager connectivityManager = (ConnectivityManager) networkHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as offline. Connecting counts as online, so the load may
        // still fail and be left to the WebViewCallbacks client.
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {
            if (location!=null)
            url = "https://tar1090.adsbexchange.com/";
            webView.loadUrl(url);
            Log.e("WEB URL",url);

        } else {
            // If empty_view is missing from the layout, showError throws a NullPointerException;
            // it is printed here and the activity stays on a blank WebView.
            try {
                showError(getString(R.string.no_connection));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onBackPressed() {

        // Calls finish() before overridePendingTransition, so the fade applies to this activity's
        // exit; super.onBackPressed is not called.
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

    }

    @Override
    public void onPause() {
        super.onPause();
        // webView must already be assigned, which onCreate does, or these lifecycle forwards
        // throw.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
