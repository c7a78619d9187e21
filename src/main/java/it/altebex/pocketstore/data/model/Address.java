package it.altebex.pocketstore.data.model;

/**
 * Delivery address of an order.
 */
public class Address {

    public Location location;

}
