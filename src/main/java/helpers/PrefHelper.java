package helpers;

import android.content.Context;

/** The feed's view of ApiVersionHelper: a flag is up while the list needs fetching. */
public final class PrefHelper {
    private final ApiVersionHelper versions;

    public PrefHelper(Context context) {
        versions = new ApiVersionHelper(context);
    }

    public boolean hasFlag(String key) {
        return versions.isUpdateRequired(key);
    }

    public void setFlag(String key) {
        versions.markFetched(key);
    }
}
