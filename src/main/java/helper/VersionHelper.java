/*
 * Asks ApiVersionHelper whether a list's fetched version lags the server version, and records
 * fetches.
 */
package helper;

import android.content.Context;

import helpers.ApiVersionHelper;

/** The notes lists' view of ApiVersionHelper. */
public final class VersionHelper {
    private final ApiVersionHelper versions;

    public VersionHelper(Context context) {
        versions = new ApiVersionHelper(context);
    }

    public boolean isUpdateRequired(String key) {
        return versions.isUpdateRequired(key);
    }

    public void markUpdated(String key) {
        // Stores the current server version as the fetched one.
        versions.markFetched(key);
    }
}
