package app.flightinfo;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;

/**
 * The index never affects behavior. Every value, including out-of-range ones, calls
 * openRelatedFlights with the same query.
 */
public final class AirlineDetailRunnable implements Runnable {
    public final int index;
    public final Activity_AirlineDetail detail;
    public final String query;

    public AirlineDetailRunnable(Activity_AirlineDetail activity_AirlineDetail, String str, int i) {
        this.index = i;
        this.detail = activity_AirlineDetail;
        this.query = str;
    }

    @Override
    public final void run() {
        int i = this.index;
        String str = this.query;
        Activity_AirlineDetail activity_AirlineDetail = this.detail;
        switch (i) {
            case 0:
                activity_AirlineDetail.openRelatedFlights(str);
                return;
            case 1:
                activity_AirlineDetail.openRelatedFlights(str);
                return;
            default:
                activity_AirlineDetail.openRelatedFlights(str);
                return;
        }
    }
}
