package notifications;

import android.content.Context;

/** Run when a purchased course expires: marks cached lists as needing a fresh fetch (see helpers.ApiVersionHelper). */
public final class NotificationScheduler {
    private final Context context;

    public NotificationScheduler(Context context) {
        this.context = context;
    }

    public void invalidate(String key) {
        context.getSharedPreferences("API_VERSIONS", Context.MODE_PRIVATE).edit().remove(key + "_FETCHED").apply();
    }
}
