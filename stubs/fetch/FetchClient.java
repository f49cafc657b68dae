/* Stand-in for the Fetch download library (no registry serves it), under the names the app uses. */
package fetch;

import android.os.Handler;

import download.DownloadStatus;
import download.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A Fetch instance of one namespace: what Appx keeps in downloadComponents. */
public final class FetchClient {
    public final String namespace;
    public final FetchDownloader downloader;
    public final DownloadStore store;
    public final Handler handler;
    public final DownloadGroup group;
    public final FetchSettings settings;
    public final DownloadEventDispatcher dispatcher;
    public final DownloadRequestQueue requestQueue;

    public FetchClient(String namespace, FetchDownloader downloader, DownloadStore store, Handler handler, DownloadGroup group, FetchSettings settings, DownloadEventDispatcher dispatcher, DownloadRequestQueue requestQueue) {
        this.namespace = namespace;
        this.downloader = downloader;
        this.store = store;
        this.handler = handler;
        this.group = group;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.requestQueue = requestQueue;
    }

    /** Deletes the namespace's download records. */
    public void deleteAll() {
        // Fetch's deleteAll also deletes the downloaded files; this one only clears the records,
        // the same as removeAll.
        store.clear();
    }

    /** Removes the namespace's download records. */
    public void removeAll() {
        store.clear();
    }

    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private int nextId;

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    /** The downloads of this namespace, oldest first. */
    public synchronized List<DownloadTask> getDownloads() {
        List<DownloadTask> list = new ArrayList<>();
        for (Object record : store.records) list.add((DownloadTask) record);
        return list;
    }

    /** Queues the download of url into file (key names the file's download record) and starts it. */
    public synchronized DownloadTask enqueue(String url, String file, String key) {
        DownloadTask task = new DownloadTask();
        task.id = ++nextId;
        task.url = url;
        task.file = file;
        task.key = key;
        // Records live only in memory here, while Fetch keeps its downloads in a database that
        // outlasts the process.
        store.records.add(task);
        // Each enqueue starts at once on its own thread; Fetch holds downloads beyond its
        // concurrent limit in the queue.
        start(task);
        return task;
    }

    public void pause(int id) {
        change(id, DownloadStatus.PAUSED);
    }

    /** A paused or failed download starts again from the beginning. */
    public void resume(int id) {
        DownloadTask task = find(id);
        // Fetch resumes only paused downloads and has a separate retry for failed ones; this
        // resume takes both.
        if (task != null && (task.status == DownloadStatus.PAUSED || task.status == DownloadStatus.FAILED)) start(task);
    }

    /** Cancels the download and removes it with its file. */
    public void delete(int id) {
        DownloadTask task = find(id);
        if (task == null) return;
        change(id, DownloadStatus.DELETED);
        synchronized (this) {
            store.records.remove(task);
        }
        new File(task.file).delete();
    }

    private synchronized DownloadTask find(int id) {
        for (Object record : store.records) if (((DownloadTask) record).id == id) return (DownloadTask) record;
        return null;
    }

    private void change(int id, DownloadStatus status) {
        DownloadTask task = find(id);
        if (task == null) return;
        task.status = status;
        notify(task, -1, 0);
    }

    private void notify(DownloadTask task, long eta, long speed) {
        handler.post(() -> {
            for (FetchListener listener : listeners) listener.onChanged(task, eta, speed);
        });
    }

    private void start(DownloadTask task) {
        task.status = DownloadStatus.QUEUED;
        task.downloadedBytes = 0;
        notify(task, -1, 0);
        new Thread(() -> run(task), "fetch-" + task.id).start();
    }

    private void run(DownloadTask task) {
        long started = System.currentTimeMillis();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
            if (connection.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + connection.getResponseCode());
            task.totalBytes = connection.getContentLengthLong();
            task.status = DownloadStatus.DOWNLOADING;
            File file = new File(task.file);
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (task.status != DownloadStatus.DOWNLOADING) return;
                    out.write(buffer, 0, n);
                    task.downloadedBytes += n;
                    long speed = task.downloadedBytes * 1000 / Math.max(1, System.currentTimeMillis() - started);
                    notify(task, task.totalBytes > 0 && speed > 0 ? (task.totalBytes - task.downloadedBytes) * 1000 / speed : -1, speed);
                }
            }
            if (task.totalBytes < 0) task.totalBytes = task.downloadedBytes;
            task.status = DownloadStatus.COMPLETED;
        } catch (Exception e) {
            if (task.status == DownloadStatus.QUEUED || task.status == DownloadStatus.DOWNLOADING) task.status = DownloadStatus.FAILED;
        }
        notify(task, -1, 0);
    }
}
