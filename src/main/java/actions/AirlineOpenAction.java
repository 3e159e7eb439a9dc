package actions;

import app.ads2.AppOpenEventListener;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;

/**
 * Runs after the interstitial shown on an airline row tap: once the ad is closed or could not
 * show, the airline's flights open through the configured ad step.
 */
public final class AirlineOpenAction implements AppOpenEventListener {
    public final Activity_AirlineDetail activity;
    public final String code;
    public final int kind;

    public AirlineOpenAction(Activity_AirlineDetail activity, String code, int kind) {
        this.activity = activity;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissed() {
        Activity_AirlineDetail.openWithAd(activity, code);
    }

    @Override
    public final void onAdFailed() {
        Activity_AirlineDetail.openWithAd(activity, code);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }
}
