package app.listeners;

import flight.tracker.flighttracker.AppInfo.Activity_Home;

/**
 * Runs 2 s after home is created: ends the shimmer of the two home title placeholders.
 */
public final class HomeDelayedTask implements Runnable {

    private final Activity_Home home;

    public HomeDelayedTask(int mode, Activity_Home home) {
        this.home = home;
    }

    @Override
    public final void run() {
        home.shimmerView.stopShimmer();
        home.shimmerView.hideShimmer();
        home.secondShimmerView.stopShimmer();
        home.secondShimmerView.hideShimmer();
    }
}
