package helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-list API versions: the server's version (from the app configuration) and the version the
 * cached list was last fetched at. A list needs fetching while the two differ or it was never fetched.
 */
public final class ApiVersionHelper {
    private final SharedPreferences prefs;

    public ApiVersionHelper(Context context) {
        prefs = context.getSharedPreferences("API_VERSIONS", Context.MODE_PRIVATE);
    }

    public void setServerVersion(String key, String version) {
        prefs.edit().putString(key, version).apply();
    }

    public boolean isUpdateRequired(String key) {
        String fetched = prefs.getString(key + "_FETCHED", null);
        return fetched == null || !fetched.equals(prefs.getString(key, ""));
    }

    public void markFetched(String key) {
        prefs.edit().putString(key + "_FETCHED", prefs.getString(key, "")).apply();
    }

    public boolean isStale(String key) {
        return isUpdateRequired(key);
    }

    public void saveVersion(String key) {
        markFetched(key);
    }
}
