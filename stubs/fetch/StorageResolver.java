/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.content.Context;

/** Fetch's storage resolver: files of a namespace live under its temp directory. */
public class StorageResolver {
    public final Context context;
    public final String tempDir;

    public StorageResolver(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
    }
}
