package it.altebex.pocketstore.data.model;

/**
 * The data of a push message: its CommonConstants.NOTIFICATION_* type and the texts to show.
 */
public class NotificationFirebase {

    public String type;
    public String title;
    public String message;

}
