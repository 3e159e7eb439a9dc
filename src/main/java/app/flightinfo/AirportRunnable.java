/*
 * Opens the airport detail screen on the given activity for the stored text when run; mode 0, mode
 * 1 and any other mode each call openAirportDetail with that text.
 */
package app.flightinfo;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;

public final class AirportRunnable implements Runnable {

    public final Activity_Airport airport;
    public final String text;
    public final int mode;

    /**
     * The activity and text are captured here, so run() uses the values given at construction even
     * if the caller's variables change later.
     */
    public AirportRunnable(Activity_Airport airport, String text, int mode) {
        this.mode = mode;
        this.airport = airport;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = Activity_Airport.zeroValue;
                airport.openAirportDetail(text);
                break;

            case 1:
                i = Activity_Airport.zeroValue;
                airport.openAirportDetail(text);
                break;
            default:
                i = Activity_Airport.zeroValue;
                airport.openAirportDetail(text);
                break;
        }
    }
}
