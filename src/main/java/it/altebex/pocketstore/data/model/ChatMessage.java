/*
 * A chat message: its text, its writer and its creation date. A given date string is formatted
 * through Utils with a given pattern.
 */
package it.altebex.pocketstore.data.model;

import it.altebex.pocketstore.utils.common.Utils;

public class ChatMessage {

    public String dateCreation;
    public String message;
    public User user;

    public String getFormattedDate(String date, String pattern) {
        return Utils.getFormattedDate(date, pattern);
    }

}
