package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Upload Image screen: shows what its buttons hand it; Back closes it. */
public class UploadImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_upload_image);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onUploadClicked(UploadImageActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("upload");
    }

    public static void onCameraClicked(UploadImageActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("camera");
    }

    public static void onRemoveClicked(UploadImageActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("remove");
    }

    public static void onPickClicked(UploadImageActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("pick");
    }
}
