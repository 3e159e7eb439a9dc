package actions;

import app.ads2.AppOpenEventListener;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;

/**
 * Runs after the interstitial shown on an airport row tap (kind 24): once the ad is closed or
 * could not show, the airport's detail opens through the configured ad step.
 */
public final class AirportOpenAction implements AppOpenEventListener {
    public final int kind;
    public final Activity_Airport activity;
    public final String code;

    public AirportOpenAction(int kind, Activity_Airport activity, String code) {
        this.kind = kind;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onAdDismissed() {
        Activity_Airport.openWithAd(activity, code);
    }

    @Override
    public final void onAdFailed() {
        Activity_Airport.openWithAd(activity, code);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }
}
