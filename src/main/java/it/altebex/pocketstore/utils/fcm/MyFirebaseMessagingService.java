/*
 * Handles Firebase Cloud Messaging data messages and new registration tokens. Each data payload is
 * turned entry by entry into a JSON object and mapped onto NotificationFirebase with Gson. Only
 * messages whose type is "order" are shown through NotificationUtils and then announced with a
 * sticky NotificationReceivedEvent. New tokens are handed to
 * FirebaseCloudMessaging.saveRegistrationToServer.
 */
package it.altebex.pocketstore.utils.fcm;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.altebex.pocketstore.data.model.NotificationFirebase;
import it.altebex.pocketstore.utils.android.FirebaseCloudMessaging;
import it.altebex.pocketstore.utils.constant.CommonConstants;
import it.altebex.pocketstore.utils.eventbus.NotificationReceivedEvent;
import it.altebex.pocketstore.utils.notification.NotificationUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private final static String TAG = "MyFirebaseMsgService";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages with no data payload are ignored, so notification-only messages do nothing
        // here.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            sendNotification(remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        FirebaseCloudMessaging.saveRegistrationToServer(token);
    }

    private void sendNotification(Map<String, String> data) {

        //Parse
        JsonObject elements = new JsonObject();
        JsonParser parser = new JsonParser();

        for(final Map.Entry<String, String> entry : data.entrySet()) {
            String value = entry.getValue();
            try {
                // Values that parse as JSON are kept as nested elements; for example, a value
                // {"id":5} becomes an object. Values the parser rejects are stored as plain string
                // properties, so the map still converts to NotificationFirebase.
                elements.add(entry.getKey(), parser.parse(value));
            } catch (Exception e) {
                elements.addProperty(entry.getKey(), value);
            }
        }

        NotificationFirebase notificationFirebase = new GsonBuilder().create().fromJson(elements, NotificationFirebase.class);
        if(notificationFirebase != null && notificationFirebase.type != null) {
            if(!TextUtils.isEmpty(notificationFirebase.type)
                    && notificationFirebase.type.equals(CommonConstants.NOTIFICATION_ORDER)) {
                NotificationUtils.setNotification(this, notificationFirebase);
                // Sticky posting keeps the latest event, so subscribers that register later still
                // receive it.
                EventBus.getDefault().postSticky(new NotificationReceivedEvent());
            }
        }
    }

}
