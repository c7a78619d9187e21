/*
 * Builds and posts a status-bar notification from a NotificationFirebase payload. Only the order
 * type fills the title, text and tap intent, which opens MainActivity. On Android O and later a
 * high-importance channel is created before posting, while earlier versions post directly. Every
 * notification uses ID 0, so a new one replaces the one already shown.
 */
package it.altebex.pocketstore.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.data.model.NotificationFirebase;
import it.altebex.pocketstore.utils.android.Coding;
import it.altebex.pocketstore.utils.constant.CommonConstants;
import it.altebex.pocketstore.view.main.MainActivity;

public class NotificationUtils {

    private static int getNotificationIcon() {
        // Chooses between two mipmap icons depending on Coding.isLollipopSdk().
        return Coding.isLollipopSdk() ? R.mipmap.ic_lollipop : R.mipmap.ic_launcher_round;
    }

    public static void setNotification(Context context, NotificationFirebase notificationFirebase) {

        String title = "";
        String message = "";
        String bigContent = "";
        Intent intent = null;
        // intent is assigned only in the order case; the messaging service calls this method only
        // with order-type payloads.
        if (notificationFirebase != null && notificationFirebase.type != null) {
            if (!TextUtils.isEmpty(notificationFirebase.type)) {
                switch (notificationFirebase.type) {
                    case CommonConstants.NOTIFICATION_ORDER:
                        title = notificationFirebase.title;
                        message = notificationFirebase.message;
                        bigContent = notificationFirebase.message;
                        intent = new Intent(context, MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
                        // MainActivity in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        break;
                }
            }
        }
        // A per-call action, the current time in milliseconds, makes each intent distinct under
        // Intent.filterEquals. PendingIntent.getActivity with request code 0 therefore yields a
        // new pending intent instead of reusing an earlier one.
        intent.setAction(Long.toString(System.currentTimeMillis()));

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = App.getInstance().getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigContent))
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .build();
        // FLAG_INSISTENT repeats the sound until the notification is cancelled or the notification
        // shade is opened.
        notification.flags |= Notification.FLAG_INSISTENT;

        // The channel ID is passed to the builder on every version, and versions before O ignore
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    App.getInstance().getSystemService(NotificationManager.class);
            String channelName = App.getInstance().getString(R.string.channel_name);
            String channelDescription = App.getInstance().getString(R.string.channel_description);
            // Creating a channel that already exists only updates its name and description, so
            // repeating this on every notification keeps the channel's other settings.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(channelDescription);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if(mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
                mNotificationManager.notify(0, notification);
            }
        }
        else
        {
            NotificationManager mNotificationManager =
                    (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            if(mNotificationManager != null) {
                mNotificationManager.notify(0, notification);
            }
        }
    }

}
