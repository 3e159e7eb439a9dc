package flight.tracker.flighttracker.app;

/**
 * The one place that reads the flight-data setting: with the system property
 * {@code flighttracker.data.url} set (for example to the stand-in server's base URL), every
 * flight-data and logo URL goes to base + "/" + host + path?query; unset, the real URL is kept.
 */
public final class FlightDataHost {

    public static String url(String realUrl) {
        String base = System.getProperty("flighttracker.data.url");
        return base == null ? realUrl : base + "/" + realUrl.substring(realUrl.indexOf("://") + 3);
    }
}
