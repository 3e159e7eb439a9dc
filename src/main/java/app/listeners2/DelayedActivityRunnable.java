/*
 * Reads one static field chosen by caseIndex and drops it: 0 reads
 * Activity_FindByFlightRoute.DEFAULT_CODE, 1 to 3 read Activity_FlightDetails.DEFAULT_FLAG, 4 to 6
 * read NavigationActivity.START_INDEX, 7 to 9 read Activity_SearchHistory.DEFAULT_TAB, and any
 * other index reads MainApp.adsEnabled. Each value lands in a local that nothing uses, so run
 * changes no state in this code.
 */
package app.listeners2;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightDetails;
import flight.tracker.flighttracker.OnBoarding.NavigationActivity;
import flight.tracker.flighttracker.RecentFindFlightInfo.Activity_SearchHistory;
import flight.tracker.flighttracker.app.MainApp;

public final class DelayedActivityRunnable implements Runnable {
    /**
     * Set once in the constructor, so a given instance takes the same branch every time it runs.
     */
    public final int caseIndex;

    public DelayedActivityRunnable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                int value = Activity_FindByFlightRoute.DEFAULT_CODE;
                return;
            }
            case 1: {
                int value = Activity_FlightDetails.DEFAULT_FLAG;
                return;
            }
            case 2: {
                int value = Activity_FlightDetails.DEFAULT_FLAG;
                return;
            }
            case 3: {
                int value = Activity_FlightDetails.DEFAULT_FLAG;
                return;
            }
            case 4: {
                int value = NavigationActivity.START_INDEX;
                return;
            }
            case 5: {
                int value = NavigationActivity.START_INDEX;
                return;
            }
            case 6: {
                int value = NavigationActivity.START_INDEX;
                return;
            }
            case 7: {
                int value = Activity_SearchHistory.DEFAULT_TAB;
                return;
            }
            case 8: {
                int value = Activity_SearchHistory.DEFAULT_TAB;
                return;
            }
            case 9: {
                int value = Activity_SearchHistory.DEFAULT_TAB;
                return;
            }
            // Negative indexes and those from 10 up all land here.
            default:
                boolean adsEnabled = MainApp.adsEnabled;
        }
    }
}
