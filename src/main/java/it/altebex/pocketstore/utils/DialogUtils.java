package it.altebex.pocketstore.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Alerts shown to the user.
 */
public class DialogUtils {

    private final String title;
    private final String message;

    public DialogUtils(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Shows the title and message with an OK button that closes the alert.
     */
    public void generic(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

}
