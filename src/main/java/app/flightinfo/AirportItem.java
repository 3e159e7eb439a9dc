/*
 * Plain holder for one airport's name, code, city, state and country.
 */
package app.flightinfo;

public final class AirportItem {
    public String name;
    public String code;
    public String city;
    public String state;
    public String country;
}
