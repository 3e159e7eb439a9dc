/*
 * One class serves five callback kinds; each method casts target to the type its kind implies, so
 * a mismatched kind and target fails with ClassCastException at that cast.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ads2.AppOpenEventListener;
import app.flightinfo.FlightDetailsLoader;
import app.flightinfo.FlightFetchTask;
import app.flightinfo.InfoLoadTask;
import app.listeners2.FlightSearchTask;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import splash.SplashCallback;

/**
 * 14 airline list request failed; 15 one flight's data arrived for the airline's flight list;
 * 16 the splash is over (no splash ad, or it was closed); 17 the launcher's interstitial is done;
 * 18 the flight-number search failed.
 */
public final class RequestAndSplashListener implements Response.Listener<String>, Response.ErrorListener, SplashCallback, AppOpenEventListener {
    public final int kind;
    public final Object target;

    public RequestAndSplashListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String json) {
        // Here target must be a FlightDetailsLoader; its activity and the raw JSON go to a
        // FlightFetchTask in mode 1, which does the parsing.
        new FlightFetchTask(((FlightDetailsLoader) target).activity, json, 1).execute();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("FlightData", "request failed", error);
        // Kind 14 holds an InfoLoadTask and only ends its loading; any other kind is taken as a
        // FlightSearchTask, which also shows the no-result text.
        if (kind == 14) {
            ((InfoLoadTask) target).target.hideProgress();
        } else {
            FlightSearchTask task = (FlightSearchTask) target;
            task.activity.hideProgress();
            task.activity.txtNoMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void complete() {
        // target is a SplashCountDownTimer whose own target is the launcher, and that launcher is
        // handed to openNextScreen.
        Activity_Launcher.openNextScreen((Activity_Launcher) ((SplashCountDownTimer) target).target);
    }

    /**
     * A closed ad and a failed one end the same way: the launcher finishes.
     */
    @Override
    public void onAdDismissed() {
        ((Activity_Launcher) target).finish();
    }

    @Override
    public void onAdFailed() {
        ((Activity_Launcher) target).finish();
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
    }
}
