/* Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served): hands each intent it is started with to onMessageReceived. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** The intent's string extras become the message's data. */
    public void handleIntent(Intent intent) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("");
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) builder.addData(key, (String) value);
            }
        }
        onMessageReceived(builder.build());
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}
}
