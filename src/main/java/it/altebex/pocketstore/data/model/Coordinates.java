/*
 * Latitude and longitude of a Location, kept as two plain doubles.
 */
package it.altebex.pocketstore.data.model;

public class Coordinates {

    public double latitude;
    public double longitude;

}
