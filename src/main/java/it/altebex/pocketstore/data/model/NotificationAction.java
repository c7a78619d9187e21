package it.altebex.pocketstore.data.model;

/**
 * What a notification is about.
 */
public class NotificationAction {

    public Shop shop;

}
