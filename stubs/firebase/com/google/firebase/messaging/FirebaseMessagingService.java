/*
 * Stand-in for the Firebase Cloud Messaging client's service (Google's client and servers can't
 * be reached here). The app's service extends it; whoever delivers a push message or a new token
 * calls onMessageReceived or onNewToken on it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
