package it.altebex.pocketstore.data.model;

import java.util.List;

/**
 * The part of an order bought in one shop.
 */
public class Cart {

    public List<Product> productList;
    public String notes;
    public String others;
    public double total;
    public Shop shop;

}
