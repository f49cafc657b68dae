/*
 * Keeps the image to upload in imageUri. Gallery and camera results both go through showImage,
 * which sets that Uri, loads the preview with Glide and hides the preview for null. The camera
 * path first asks for the CAMERA permission, then creates a file and its FileProvider Uri, kept in
 * cameraUri until the capture returns. Upload needs a non-null imageUri and observes the view
 * model's reply to show the stored path.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.DoubtsViewModel;

import java.io.IOException;

/**
 * Upload an image: one picked from the gallery or taken with the camera is previewed, can be
 * removed, and Upload sends it to storage (DoubtsViewModel's upload), showing the stored path.
 * Nothing in this version opens this screen. Back closes it.
 */
public class UploadImageActivity extends AppCompatActivity {
    /**
     * The previewed image. It is null until one is chosen and again after Remove.
     */
    private Uri imageUri;
    /**
     * The place the camera app was told to write to. The capture result is read from here because
     * the Uri is set by the app, not returned in the result.
     */
    private Uri cameraUri;

    /**
     * The launchers are registered as field initializers, so they exist before the activity
     * starts, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> pick = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick, or a result with no data, keeps the current image.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) showImage(result.getData().getData());
    });
    private final ActivityResultLauncher<Intent> camera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled capture keeps the previous image.
        if (result.getResultCode() == Activity.RESULT_OK) showImage(cameraUri);
    });
    private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (granted) openCamera();
        else Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        findViewById(R.id.upload_image_back).setOnClickListener(view -> finish());
        findViewById(R.id.upload_image_upload).setOnClickListener(new UploadImageClickListener(this, 0));
        findViewById(R.id.upload_image_camera).setOnClickListener(new UploadImageClickListener(this, 1));
        findViewById(R.id.upload_image_remove).setOnClickListener(new UploadImageClickListener(this, 2));
        findViewById(R.id.upload_image_pick).setOnClickListener(new UploadImageClickListener(this, 3));
    }

    /**
     * Passing null (Remove) clears imageUri, so Upload refuses until a new image is chosen, and
     * the preview is hidden.
     */
    private void showImage(Uri uri) {
        imageUri = uri;
        ImageView preview = findViewById(R.id.upload_image_preview);
        Glide.with(this).load(uri).into(preview);
        preview.setVisibility(uri == null ? View.GONE : View.VISIBLE);
    }

    private void openCamera() {
        try {
            // The authority must match the app's declared FileProvider, or getUriForFile throws. A
            // failure to create the file goes to the catch below.
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", AppUtils.createImageFile(this));
            camera.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri));
        } catch (IOException e) {
            Toast.makeText(this, "Could not open the camera", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onUploadClicked(UploadImageActivity activity, View view) {
        // Without an image only a toast is shown and nothing is sent.
        if (activity.imageUri == null) {
            Toast.makeText(activity, "Please select an image", Toast.LENGTH_SHORT).show();
            return;
        }
        DoubtsViewModel viewModel = new ViewModelProvider(activity).get(DoubtsViewModel.class);
        viewModel.Init(false, activity);
        // Only a non-null path is written to the status text. The observer is bound to the
        // activity's lifecycle.
        viewModel.isImageUploaded(activity, activity.imageUri).observe(activity, path -> {
            if (path != null) ((TextView) activity.findViewById(R.id.upload_image_status)).setText(path);
        });
    }

    public static void onCameraClicked(UploadImageActivity activity, View view) {
        // The camera opens only from the permission callback, after access is granted.
        activity.cameraPermission.launch(android.Manifest.permission.CAMERA);
    }

    public static void onRemoveClicked(UploadImageActivity activity, View view) {
        activity.showImage(null);
    }

    public static void onPickClicked(UploadImageActivity activity, View view) {
        activity.pick.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }
}
