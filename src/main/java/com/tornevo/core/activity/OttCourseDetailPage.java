package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import com.tornevo.core.R;

/** The Course Detail screen: shows what its controls hand it; Back closes it. */
public class OttCourseDetailPage extends AppCompatActivity {

    /** A finished sign-out or token task is only logged. */
    public static void onTaskComplete(com.google.android.gms.tasks.Task task) {
        logging.AppLogger.log(task.isSuccessful());
    }

    public static void onDialogActionClick(OttCourseDetailPage page, AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onResultReceived(OttCourseDetailPage page, callback.Result2 result) {
        ((TextView) page.findViewById(R.id.screenValues)).setText("result: " + result);
    }

    public static void onDismissed(OttCourseDetailPage page) { }

    /** The YouTube token of the signed-in Google account; kept for the page's YouTube calls. */
    public String youtubeToken;

    public void hitApiForYoutube(String token) {
        this.youtubeToken = token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_ott_course_detail);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onViewClicked(OttCourseDetailPage activity, android.view.View view) {
        activity.finish();
    }
}
