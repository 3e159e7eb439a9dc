package app.flightinfo;

/**
 * One live flight of an airline, parsed by FlightFetchTask and shown by ResultsAdapter in mode 1.
 */
public final class FlightItem {
    public String flightId;
    public String number;
    public String airline;
    public String icao;
    public String originCode;
    public String originCity;
    public String destinationCode;
    public String destinationCity;
}
