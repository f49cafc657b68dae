/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import java.util.ArrayList;
import java.util.List;

/** A namespace's download records, shared by everyone who retains it. */
public class DownloadStore {
    public final String namespace;
    public int retainCount;
    public final List<Object> records = new ArrayList<>();

    public DownloadStore(String namespace) {
        this.namespace = namespace;
    }

    public synchronized void retain() {
        retainCount++;
    }

    public synchronized void clear() {
        records.clear();
    }
}
