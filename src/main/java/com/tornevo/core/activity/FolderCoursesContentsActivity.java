package com.tornevo.core.activity;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestTitleModel;
import android.widget.ImageView;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Folder Course Contents screen: shows the values its callers pass (currentFolderId); Back closes it. */
public class FolderCoursesContentsActivity extends AppCompatActivity {
    private static final String[] KEYS = {"currentFolderId"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_folder_courses_contents);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onTestImageClick(ImageView image, FolderCoursesContentsActivity activity, TestTitleModel model, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(model.getId());
    }

    public static void onTestImageSecondaryClick(ImageView image, FolderCoursesContentsActivity activity, TestTitleModel model, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(model.getId());
    }

    public static void onRecordClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(model.getTitle());
    }

    public static void onRecordImageClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(model.getTitle());
    }

    public static void onRecordOptionsClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(model.getTitle());
    }

    public static void onRecordActionClick(ImageView image, FolderCoursesContentsActivity activity, AllRecordModel model, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(model.getTitle());
    }

    public static void onViewClicked(FolderCoursesContentsActivity activity, android.view.View view) {
        activity.finish();
    }
}
