package it.altebex.pocketstore.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import it.altebex.pocketstore.data.model.Coordinates;

/**
 * Base of the app's activities.
 */
public class CustomAppBaseActivity extends AppCompatActivity {

    /**
     * Opens a map or navigation app on the coordinates.
     */
    public void navigation(Coordinates coordinates) {
        if (coordinates == null) {
            return;
        }
        String point = coordinates.latitude + "," + coordinates.longitude;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point)));
        } catch (ActivityNotFoundException e) {
            // No map app on this device
        }
    }

}
