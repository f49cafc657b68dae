package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The app-check screen (an update is needed or the app is blocked): shows the "title" and
 * "message" it is given and, when an "apkurl" comes with it, a button that opens the download.
 * "type" is the kind of check that failed.
 */
public class CheckActivity extends AppCompatActivity {

    public static void dismissDialogListener(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        String apkUrl = intent.getStringExtra("apkurl");

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);

        TextView messageView = new TextView(this);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, padding, 0, padding);
        layout.addView(messageView);

        if (apkUrl != null && !apkUrl.isEmpty()) {
            Button download = new Button(this);
            download.setText(R.string.download);
            download.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))));
            layout.addView(download);
        }
        setContentView(layout);
    }
}
