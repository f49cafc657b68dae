/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;

/** The shared components of each namespace, made once. */
public final class DownloadRegistry {
    public static final Object lock = new Object();
    public static final LinkedHashMap<String, DownloadCacheEntry> entries = new LinkedHashMap<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadRegistry() {}
}
