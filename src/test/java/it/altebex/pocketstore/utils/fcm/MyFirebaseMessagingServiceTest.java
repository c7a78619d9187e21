/*
 * Calls MyFirebaseMessagingService directly with RemoteMessages built by hand. It checks what the
 * service posts through the NotificationManager, and that the open main list reloads when an order
 * message arrives. Messages of another type, or with no data, post nothing. onNewToken sends the
 * token to the backend for the merchant who is logged in.
 */
package it.altebex.pocketstore.utils.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.AppTestBase;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.repository.OrderStatusUpdateRepository;
import it.altebex.pocketstore.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.StandInBackend;

/**
 * Push messages and token refresh, as the messaging client hands them to the app's service.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test, so each test gets its own service.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    /**
     * Robolectric's shadow of this manager records the posted notifications, so the tests can
     * count and read them.
     */
    private final NotificationManager manager = App.getInstance().getSystemService(NotificationManager.class);

    /**
     * Arguments come in key, value pairs: ("type", "order") becomes the data entry type=order;
     * with no arguments the data is empty.
     */
    private static RemoteMessage message(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void orderMessagePostsNotificationOpeningMainAndReloadsTheOpenList() throws Exception {
        login("token-merchant-1");
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.list_item);
        // Waits for the first rows from the backend before anything changes.
        await(() -> list.getChildCount() > 0);
        // The order changes on the server; the open list shows it only once it loads again
        boolean[] stored = new boolean[1];
        // observeForever needs no lifecycle, so the flag is set as soon as the request answers,
        // whatever the answer.
        new OrderStatusUpdateRepository(101, 2).onAuthRequest().observeForever(ignored -> stored[0] = true);
        await(() -> stored[0]);
        // The first row still shows the old status, so the list has not reloaded yet.
        assertTrue(shown(list.getChildAt(0)).contains("To prepare"));

        service.onMessageReceived(message("type", "order", "title", "New order", "message", "Order #105 is waiting"));

        // The first posted notification; size() then shows it is the only one.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(1, shadowOf(manager).size());
        assertEquals(main.getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("New order", shadowOf(notification).getContentTitle());
        assertEquals("Order #105 is waiting", shadowOf(notification).getContentText());
        // The notification's PendingIntent opens MainActivity; the shadow's saved intent shows its
        // target.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Only the message can have caused the reload: the first row now shows the status that the
        // repository set.
        await(() -> shown(list.getChildAt(0)).contains("Ready"));
    }

    @Test
    public void otherTypesAndEmptyDataPostNothing() {
        service.onMessageReceived(message("type", "silent", "title", "Sync", "message", "Nothing to show"));
        // A message with no type at all.
        service.onMessageReceived(message());
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void newTokenReachesTheBackendForTheLoggedInMerchant() throws Exception {
        login("token-merchant-1");
        service.onNewToken("device-token-2");
        // The token reaches the backend asynchronously, so the test waits until the backend holds
        // it for the merchant behind the login token.
        await(() -> "device-token-2".equals(StandInBackend.deviceToken("merchant@pocketstore.test")));
    }
}
