package adcallback;

import android.view.View;

import app.ads2.AppOpenEventListener;

import flight.tracker.flighttracker.RecentFindFlightInfo.Activity_SearchHistory;

/**
 * Runs after the interstitial shown on a history row tap: once the ad is closed or could not
 * show, the row's search opens again.
 */
public final class OpenHistoryCallback implements AppOpenEventListener {
    public final Activity_SearchHistory activity;
    public final int position;
    public final View view;

    public OpenHistoryCallback(Activity_SearchHistory activity, int position, View view) {
        this.activity = activity;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onAdDismissed() {
        activity.openSearch(position);
    }

    @Override
    public final void onAdFailed() {
        activity.openSearch(position);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }
}
