/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.content.Context;

/** What a namespace's download manager is made of. */
public final class DownloadManagerConfig {
    public final Context context;
    public final String namespace;
    public final FetchSettings settings;
    public final PrioritySpec[] priorities;
    public final DownloadNotifier notifier;
    public final boolean fileExistChecks;
    public final StorageResolver storageResolver;

    public DownloadManagerConfig(Context context, String namespace, FetchSettings settings, PrioritySpec[] priorities, DownloadNotifier notifier, boolean fileExistChecks, StorageResolver storageResolver) {
        this.context = context;
        this.namespace = namespace;
        this.settings = settings;
        this.priorities = priorities;
        this.notifier = notifier;
        this.fileExistChecks = fileExistChecks;
        this.storageResolver = storageResolver;
    }
}
