/*
 * A full order as the backend answers it: head, carts and customer.
 */
package it.altebex.pocketstore.data.model;

import java.util.List;

public class Order {

    public OrderData orderData;
    public List<Cart> cartList;
    public User customer;

}
