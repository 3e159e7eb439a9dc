/*
 * Plain holder for an airline's name, code and logo key.
 */
package app.flightinfo;

public final class AirlineItem {
    public String name;
    public String code;
    public String logoCode;
}
