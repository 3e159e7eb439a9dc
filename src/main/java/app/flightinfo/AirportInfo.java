package app.flightinfo;

/**
 * The airport-info service's facts about one airport, filled and shown by InfoLoadTask in mode 2.
 */
public final class AirportInfo {
    public String name;
    public String country;
    public String state;
    public String city;
    public String countryIso;
    public String location;
    public String phone;
    public String postalCode;
    public String website;
    public String streetNumber;
    public String street;
    public double latitude;
    public double longitude;
}
