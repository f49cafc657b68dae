/*
 * Shows one image full screen from the "image" extra and can save it to the shared Pictures folder
 * through the system DownloadManager. The same string is both the source handed to
 * AppUtils.loadImage and the URL that is downloaded. The Download button appears only when the
 * caller passes "showDownload" as true. Back is handed to ActivityClickListener2 with index 13.
 */
package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

/** An image shown whole (extra "image"); with "showDownload" its Download button saves it to the device's pictures. Back closes it. */
public class FullImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_full_image_view);
        String image = getIntent().getStringExtra("image");
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.full_image), image);
        View download = findViewById(R.id.image_download);
        // The default is false, so a caller that leaves out the extra gets no Download button, and
        // GONE means the button takes no layout space.
        download.setVisibility(getIntent().getBooleanExtra("showDownload", false) ? View.VISIBLE : View.GONE);
        download.setOnClickListener(view -> {
            Uri uri = Uri.parse(image);
            // The saved file is named after the URI's last path segment; for example,
            // ".../pics/cat.jpg" is saved as Pictures/cat.jpg. The notification stays up after the
            // download completes.
            getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(uri)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment())
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
            // The toast only confirms that the request was queued; the system notification reports
            // when the download finishes.
            Toast.makeText(this, "Downloading", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 13));
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(FullImageViewActivity activity, View view) {
        activity.finish();
    }
}
