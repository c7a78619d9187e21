package it.altebex.pocketstore.data.model;

/**
 * Where a shop or a delivery address is.
 */
public class Location {

    public String street;
    public String city;
    public Coordinates coordinates;

    public String getAddress() {
        return city == null ? street : street + ", " + city;
    }

}
