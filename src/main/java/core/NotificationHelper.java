/*
 * Turns a NotificationEntity into a system notification that opens the splash screen when tapped,
 * and appends entities to a JSON list kept in shared preferences. context must be set before
 * showNotification and prefs before saveNotification, since both read these public fields without
 * checks.
 */
package core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.NotificationEntity;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;

/** Shows a received push as a notification and keeps it in the "NOTIFICATION_LIST" preference. */
public final class NotificationHelper {
    /**
     * Channel id used both by the builder and by the channel created on Android 8.0 and later; the
     * two must match for the notification to appear there.
     */
    private static final String CHANNEL = "sample_academy";

    public Context context;
    public LoginPrefs loginPrefs;
    public SharedPreferences prefs;

    public String sanitize(String text) {
        return text == null ? null : text.trim();
    }

    public void showNotification(NotificationEntity notification) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification id doubles as the request code, so entities with different ids get
        // separate pending intents.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notification.id, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_one_signal_default)
                .setContentTitle(notification.notificationTitle != null ? notification.notificationTitle : notification.title)
                .setContentText(notification.body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.body))
                .setOngoing(notification.ongoing)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A positive dismissAfter, in milliseconds, removes the notification after that delay;
        // zero or less leaves it until the user clears it.
        if (notification.dismissAfter > 0) {
            builder.setTimeoutAfter(notification.dismissAfter);
        }
        // From API 26 a notification posts only to an existing channel, so the channel is created
        // first; creating it again with the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posting with an id that is already shown replaces that notification.
        notificationManager.notify(notification.id, builder.build());
    }

    public void saveNotification(NotificationEntity notification, List list) {
        // The given list is changed in place and all of it is written, so it must already hold the
        // stored entries or they are overwritten; apply saves asynchronously.
        list.add(notification);
        prefs.edit().putString("NOTIFICATION_LIST", new Gson().toJson(list)).apply();
    }
}
