package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.utils.AppUtils;

/**
 * Clears what the app cached for an earlier account once a new sign-in is stored: every key of the
 * app's preferences except the download and notification lists, as the dashboard does at logout.
 */
public final class SessionCleaner {
    private final Context context;

    public SessionCleaner(Context context) {
        this.context = context;
    }

    public void clearSession() {
        SharedPreferences preferences = AppUtils.getPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (!key.equals("LATEST_VIDEO_DOWNLOAD_MODEL") && !key.equals("LATEST_PDF_DOWNLOAD_MODEL") && !key.equals("VIDEO_DOWNLOAD_LIST")
                    && !key.equals("PDF_DOWNLOAD_LIST") && !key.equals("NOTIFICATION_LIST")) editor.remove(key);
        }
        editor.apply();
    }
}
