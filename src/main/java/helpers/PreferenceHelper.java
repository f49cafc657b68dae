/*
 * Quick links refetch while ApiVersionHelper reports the key as never fetched, or fetched at
 * another server version.
 */
package helpers;

import android.content.Context;

/** The quick links' view of ApiVersionHelper. */
public final class PreferenceHelper {
    private final ApiVersionHelper versions;

    public PreferenceHelper(Context context) {
        versions = new ApiVersionHelper(context);
    }

    public boolean needsRefresh(String key) {
        return versions.isUpdateRequired(key);
    }

    public void markRefreshed(String key) {
        versions.markFetched(key);
    }
}
