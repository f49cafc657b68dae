/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.content.Context;

/** The settings of one Fetch namespace's downloader. */
public class FetchDownloader {
    public final Context context;
    public final String namespace;
    public final long progressInterval;
    public final FetchRequestOptions requestOptions;
    public final FetchLogger logger;
    public final FetchSettings fetchSettings;
    public final FetchNotifier notifier;
    public final StorageResolver storageResolver;
    public final FetchListener listener;
    public final long autoRetryInterval;
    public final int maxAutoRetries;

    public FetchDownloader(Context context, String namespace, long progressInterval, FetchRequestOptions requestOptions, FetchLogger logger, FetchSettings fetchSettings, FetchNotifier notifier, StorageResolver storageResolver, FetchListener listener, long autoRetryInterval, int maxAutoRetries) {
        this.context = context;
        this.namespace = namespace;
        this.progressInterval = progressInterval;
        this.requestOptions = requestOptions;
        this.logger = logger;
        this.fetchSettings = fetchSettings;
        this.notifier = notifier;
        this.storageResolver = storageResolver;
        this.listener = listener;
        this.autoRetryInterval = autoRetryInterval;
        this.maxAutoRetries = maxAutoRetries;
    }
}
