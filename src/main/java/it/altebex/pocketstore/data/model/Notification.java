/*
 * Notification data whose date Utils turns into display text.
 */
package it.altebex.pocketstore.data.model;

import it.altebex.pocketstore.utils.common.Utils;

/**
 * A notification of the merchant's list.
 */
public class Notification {

    public String date;
    public String title;
    public NotificationAction notificationAction;

    /**
     * Formats the date passed in, not the date field.
     */
    public String getFormattedDate(String date) {
        return Utils.getFormattedDate(date, "dd-MM-yyyy HH:mm");
    }

}
