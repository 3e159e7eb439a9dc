package app.listeners2;

import java.io.Serializable;

/**
 * One flight as the flight lists show it and the details screen fills it. Cities read "City (IATA)",
 * times are already formatted, coordinates are 0.0 when unknown.
 */
public final class FlightStatusItem implements Serializable {
    public String flightId;
    public String flightNumber;
    public String status;
    public String originName;
    public double originLat;
    public double originLng;
    public String originCity;
    public String destinationName;
    public double destinationLat;
    public double destinationLng;
    public String destinationCity;
    public String scheduledDeparture;
    public String scheduledArrival;
    public String actualDeparture;
    public String estimatedArrival;
    public String airlineName;
    public String airlineIcao;
    public String airlineIata;
    public String originTerminal;
    public String originGate;
    public String destinationTerminal;
    public String destinationGate;
    public String registration;
    public String aircraftModel;
    public String aircraftImageUrl;
}
