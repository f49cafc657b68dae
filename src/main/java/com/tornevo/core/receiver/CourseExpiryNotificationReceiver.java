/*
 * Turns each broadcast into a system notification built from its extras. The receiver keeps no
 * state between broadcasts. The request_code extra becomes the notification id, so a later
 * broadcast with the same code replaces the earlier notification.
 */
package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.tornevo.core.R;

/**
 * Fired by an alarm set for a course's expiry (its request code kept in
 * "COURSE_EXPIRY_REQUEST_CODES"): shows the notification carried in the "title" and "message"
 * extras.
 */
public class CourseExpiryNotificationReceiver extends BroadcastReceiver {
    /**
     * The builder and the channel created below share this id; on API 26 and later they must match
     * for the notification to show.
     */
    private static final String CHANNEL = "sample_academy";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        // The broadcast is dropped only when both extras are missing; with one missing, the
        // notification still posts with the other.
        if (title == null && message == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_one_signal_default)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        // Channels exist only from API 26 on. Creating an existing id again leaves that channel in
        // place, so repeating this on each broadcast does no harm.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A missing request_code gives id 0, so such notifications replace one another.
        notificationManager.notify(intent.getIntExtra("request_code", 0), builder.build());
    }
}
