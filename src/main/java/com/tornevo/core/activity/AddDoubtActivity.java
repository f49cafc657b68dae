package com.tornevo.core.activity;

import com.canhub.cropper.CropImageView;
import androidx.activity.result.ActivityResult;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Add Doubt screen: shows the values its callers pass; Back closes it. */
public class AddDoubtActivity extends AppCompatActivity {
    private static final String[] KEYS = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_add_doubt);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static Object applyExamSelector(functions.ValueFunction selector, Object value) {
        return selector.invoke(value);
    }

    public static Object applyTeacherSelector(functions.ValueFunction selector, Object value) {
        return selector.invoke(value);
    }

    public static String examSelectorValue(com.tornevo.core.model.DoubtExamDataModel exam) {
        return exam.getExamName();
    }

    public static String teacherSelectorValue(com.tornevo.core.model.TeacherModel teacher) {
        return teacher.getName();
    }

    public static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onExamClick(AddDoubtActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("exam");
    }

    public static void onTeacherClick(AddDoubtActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("teacher");
    }

    public static void onSubmitClick(AddDoubtActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("submit");
    }

    public static void onCameraOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("camera");
    }

    public static void onGalleryOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("gallery");
    }

    public static void onDocumentOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("document");
    }

    public static void onImagePickResult(AddDoubtActivity activity, ActivityResult result) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(String.valueOf(result.getData()));
    }

    public static void onCameraCaptureResult(AddDoubtActivity activity, ActivityResult result) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(String.valueOf(result.getData()));
    }

    public static void onCropResult(AddDoubtActivity activity, CropImageView.CropResult result) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(String.valueOf(result.getUriContent()));
    }

    public static void onCameraPermissionResult(AddDoubtActivity activity, Boolean granted) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("camera: " + granted);
    }

    public static void onStoragePermissionResult(AddDoubtActivity activity, Boolean granted) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("storage: " + granted);
    }

    public static void onMediaPermissionResult(AddDoubtActivity activity, Boolean granted) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("media: " + granted);
    }
}
