package it.altebex.pocketstore.data.model;

/**
 * A conversation with a customer about an order.
 */
public class Chat {

    public User user;
    public ChatMessage lastMessage;
    public OrderData order;
    public Shop shop;

}
