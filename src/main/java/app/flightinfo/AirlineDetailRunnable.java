/*
 * Wraps an airline detail activity and a query so that opening the related-flights screen for that
 * query can run later as a Runnable. The index is stored, but every branch, including unknown
 * values, makes the same call.
 */
package app.flightinfo;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;

public final class AirlineDetailRunnable implements Runnable {
    public final int index;
    public final Activity_AirlineDetail detail;
    public final String query;

    public AirlineDetailRunnable(Activity_AirlineDetail activity_AirlineDetail, String query, int index) {
        this.index = index;
        this.detail = activity_AirlineDetail;
        this.query = query;
    }

    @Override
    public final void run() {
        String str = this.query;
        Activity_AirlineDetail activity_AirlineDetail = this.detail;
        switch (index) {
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
