/*
 * Wraps one offline DRM license download as a Runnable so it can be handed to a thread or
 * executor. The constructor captures the arguments, and run forwards them to
 * StreamingActivity.callDownloadLicenseTask.
 */
package drm;

import com.tornevo.core.activity.StreamingActivity;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** Background download of a video's offline DRM license for StreamingActivity. */
public final class LicenseDownloadRunnable implements Runnable {
    public final StreamingActivity activity;
    public final String licenseUrl;
    public final DataSource.Factory factory;
    public final Uri uri;
    public final int type;

    /**
     * All fields are final and public, so each instance stands for exactly one fixed download
     * request.
     */
    public LicenseDownloadRunnable(StreamingActivity activity, String licenseUrl, DataSource.Factory factory, Uri uri, int type) {
        this.activity = activity;
        this.licenseUrl = licenseUrl;
        this.factory = factory;
        this.uri = uri;
        this.type = type;
    }

    @Override
    public void run() {
        // Only four of the five captured values are passed on here.
        StreamingActivity.callDownloadLicenseTask(activity, licenseUrl, factory, uri);
    }
}
