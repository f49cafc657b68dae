/*
 * Drives the ask-a-doubt form. onCreate wires the buttons and asks CourseLiveDoubtsViewModel for
 * the exams, which come back through the LiveDoubtListener callback setLiveDoubtExams. An image
 * goes from the options dialog through a permission request or a picker, then the cropper, into
 * imageUri and the preview. Submit checks the exam and the question, uploads the image if there is
 * one, and only then builds and posts the doubt. The six launchers report back through
 * AddDoubtCallback objects, each made with its own index.
 */
package com.tornevo.core.activity;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtSubjectDataModel;
import com.tornevo.core.model.DoubtTopicDataModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.DoubtsViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import database.DatabaseManager;
import listeners.LiveDoubtListener;

/**
 * Ask a doubt (the home screen's doubt contact): an exam from the doubt exams, the question and an
 * image taken or picked and then cropped. Submit uploads the image to storage through
 * DoubtsViewModel and saves the doubt, with the image's storage path, under the doubts node.
 */
public class AddDoubtActivity extends CustomAppCompatActivity implements LiveDoubtListener {
    /**
     * Set up in onCreate; it uploads the image and posts the doubt.
     */
    private DoubtsViewModel viewModel;
    /**
     * Replaced as a whole by setLiveDoubtExams and empty until then; while it is empty, the exam
     * picker only shows a toast.
     */
    private List<DoubtExamDataModel> exams = new ArrayList<>();
    /**
     * Empty means no exam has been chosen yet, and onSubmitClick rejects that.
     */
    private String examName = "";
    /**
     * The cropped image; null means the doubt is posted with an empty image path.
     */
    private Uri imageUri;
    /**
     * Where the camera writes its photo. It is kept in a field because the capture result is read
     * from here, not from the returned intent.
     */
    private Uri cameraUri;
    /**
     * Set while an upload runs, so repeated taps on submit start no second upload; cleared if the
     * upload gives back no path.
     */
    private boolean uploading;

    /**
     * The launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity is started. Each result goes to an AddDoubtCallback tagged with
     * its own index, from 0 to 5.
     */
    private final ActivityResultLauncher<Intent> imagePick = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddDoubtCallback(this, 0));
    private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AddDoubtCallback(this, 1));
    private final ActivityResultLauncher<String> storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AddDoubtCallback(this, 2));
    private final ActivityResultLauncher<CropImageContractOptions> crop = registerForActivityResult(new CropImageContract(), new AddDoubtCallback(this, 3));
    /**
     * Image permission for API 33 and later; older versions ask through storagePermission instead.
     */
    private final ActivityResultLauncher<String> mediaPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AddDoubtCallback(this, 4));
    private final ActivityResultLauncher<Intent> cameraCapture = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AddDoubtCallback(this, 5));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doubt);
        viewModel = new ViewModelProvider(this).get(DoubtsViewModel.class);
        viewModel.Init(false, this);
        findViewById(R.id.add_doubt_back).setOnClickListener(view -> finish());
        findViewById(R.id.add_doubt_exam).setOnClickListener(new AddDoubtClickListener(this, 0));
        findViewById(R.id.add_doubt_submit).setOnClickListener(new AddDoubtClickListener(this, 2));
        findViewById(R.id.add_doubt_attach).setOnClickListener(view -> showImageOptions());
        // The activity passes itself as the listener, so the exam list arrives later in
        // setLiveDoubtExams. A tap on the exam field before that finds the list empty.
        new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class).getLiveDoubtExams(this);
    }

    private void showImageOptions() {
        // A new dialog is built on every tap, and each option handler below dismisses it before
        // starting its own flow.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_doubt_image);
        dialog.findViewById(R.id.doubt_image_camera).setOnClickListener(new AddDoubtDialogClickListener(dialog, this, 0));
        dialog.findViewById(R.id.doubt_image_gallery).setOnClickListener(new AddDoubtDialogClickListener(dialog, this, 1));
        dialog.findViewById(R.id.doubt_image_document).setOnClickListener(new AddDoubtDialogClickListener(dialog, this, 2));
        dialog.findViewById(R.id.doubt_image_close).setOnClickListener(new DialogClickListener2(dialog, 0));
        dialog.show();
    }

    @Override
    public void setLiveDoubtExams(List<DoubtExamDataModel> list) {
        // The list is kept as given, not copied, and replaces any earlier one.
        exams = list;
    }

    @Override
    public void liveDoubtPosted(boolean posted) {
    }

    @Override
    public void onLiveDoubtChange(FirebaseLiveDoubtModel liveDoubt) {
    }

    @Override
    public void setLiveDoubtSubjects(List<DoubtSubjectDataModel> list) {
    }

    @Override
    public void setLiveDoubtTopics(List<DoubtTopicDataModel> list) {
    }

    /**
     * Calls the given Kotlin function on value and returns its result unchanged.
     */
    public static Object applyExamSelector(kotlin.jvm.functions.Function1 selector, Object value) {
        return selector.invoke(value);
    }

    public static Object applyTeacherSelector(kotlin.jvm.functions.Function1 selector, Object value) {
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

    /** Lists the exam names to choose from; the chosen one is the doubt's exam. */
    public static void onExamClick(AddDoubtActivity activity, View view) {
        if (activity.exams.isEmpty()) {
            Toast.makeText(activity, "No exams found", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each exam is mapped to one entry, in the same order as exams. toArray into a String[]
        // needs every mapped value to be a String, or it throws ArrayStoreException.
        List<Object> names = (List<Object>) activity.exams.stream().map(new FunctionAdapter(0, new SelectorFunction(0))).collect(Collectors.toList());
        String[] items = names.toArray(new String[0]);
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            // The chosen name is stored and also shown on the exam field, so the form shows what
            // submit will send.
            activity.examName = items[which];
            ((TextView) activity.findViewById(R.id.add_doubt_exam)).setText(items[which]);
        }).show();
    }

    /** No part of this version lists teachers, so there is nothing to choose. */
    public static void onTeacherClick(AddDoubtActivity activity, View view) {
    }

    public static void onSubmitClick(AddDoubtActivity activity, View view) {
        // Trimmed, so a question made only of spaces counts as empty.
        String question = ((EditText) activity.findViewById(R.id.add_doubt_text)).getText().toString().trim();
        // The checks run in a fixed order and only the first failure is reported; with no exam and
        // no question, for example, the user sees only the exam toast.
        if (activity.examName.isEmpty()) {
            Toast.makeText(activity, "Please select an exam", Toast.LENGTH_SHORT).show();
        } else if (question.isEmpty()) {
            Toast.makeText(activity, "Please write your doubt", Toast.LENGTH_SHORT).show();
        } else if (activity.imageUri == null) {
            // With no image, the doubt goes out at once with an empty image path and no upload.
            activity.postDoubt(question, "");
        } else if (!activity.uploading) {
            activity.uploading = true;
            // The doubt is posted only when the upload result carries a storage path; a null
            // result clears the flag so the user can submit again.
            activity.viewModel.isImageUploaded(activity, activity.imageUri).observe(activity, path -> {
                if (path != null) activity.postDoubt(question, path);
                else activity.uploading = false;
            });
        }
    }

    /** postDoubt saves the doubt kept as DOUBT_MODEL in the preferences, so it is kept there first. */
    private void postDoubt(String question, String imagePath) {
        DoubtsModel doubt = new DoubtsModel();
        // A fresh key from push() on the doubts reference becomes the doubt id, so each submission
        // gets its own id.
        doubt.setDoubtId(DatabaseManager.getInstance(this).doubtsReference.push().getKey());
        doubt.setExamName(examName);
        doubt.setDoubt(question);
        doubt.setImage(imagePath);
        doubt.setUserId(LoginPrefs.getInstance().getUserId());
        doubt.setUserName(LoginPrefs.getInstance().getName());
        // Formatted with the English locale so the digits do not change with the device language;
        // the pattern gives year-month-day and a 24-hour time with seconds.
        doubt.setDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        // commit writes synchronously, unlike apply, so the stored copy is in place before the
        // next line runs.
        AppUtils.getPreferences(this).edit().putString("DOUBT_MODEL", new Gson().toJson(doubt)).commit();
        viewModel.postDoubt(doubt, null);
        // The toast and finish follow at once; they do not wait for the post to complete.
        Toast.makeText(this, "Doubt submitted", Toast.LENGTH_SHORT).show();
        finish();
    }

    public static void onCameraOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
        // Only the permission is requested here; the file and the camera start in
        // onCameraPermissionResult.
        activity.cameraPermission.launch(android.Manifest.permission.CAMERA);
    }

    public static void onGalleryOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
        // From API 33, images are read under READ_MEDIA_IMAGES, while older versions use
        // READ_EXTERNAL_STORAGE; both grants end in pickImage.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.mediaPermission.launch("android.permission.READ_MEDIA_IMAGES");
        } else {
            activity.storagePermission.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /** A document of image type, picked through the system's document chooser. */
    public static void onDocumentOptionClick(Dialog dialog, AddDoubtActivity activity, View view) {
        dialog.dismiss();
        // ACTION_GET_CONTENT is launched with no permission request, unlike the gallery option.
        activity.imagePick.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    private void pickImage() {
        // Its result comes back through the same imagePick launcher as the document picker, so
        // both paths end in startCrop.
        imagePick.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
    }

    private void startCrop(Uri uri) {
        // A null uri, such as a result intent with no data, ends the flow silently.
        if (uri == null) return;
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        crop.launch(new CropImageContractOptions(uri, options));
    }

    public static void onImagePickResult(AddDoubtActivity activity, ActivityResult result) {
        // Only an OK result with an intent goes on to the cropper; a cancel leaves the current
        // image as it is.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) activity.startCrop(result.getData().getData());
    }

    public static void onCameraCaptureResult(AddDoubtActivity activity, ActivityResult result) {
        // The photo is read from cameraUri, which was set before the camera started.
        if (result.getResultCode() == Activity.RESULT_OK) activity.startCrop(activity.cameraUri);
    }

    public static void onCropResult(AddDoubtActivity activity, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            // The cropped content uri replaces any earlier image, and the preview is made visible.
            activity.imageUri = result.getUriContent();
            ImageView preview = activity.findViewById(R.id.add_doubt_image);
            Glide.with(activity).load(activity.imageUri).into(preview);
            preview.setVisibility(View.VISIBLE);
        } else {
            // On failure imageUri keeps its earlier value, so an image cropped before still goes
            // with the doubt.
            Toast.makeText(activity, "Failed to crop image", Toast.LENGTH_SHORT).show();
        }
    }

    /** With the camera allowed, the camera writes the photo into a new file of the app's. */
    public static void onCameraPermissionResult(AddDoubtActivity activity, Boolean granted) {
        if (!granted) {
            Toast.makeText(activity, "Camera permission denied", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File photo = AppUtils.createImageFile(activity);
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app, or getUriForFile throws IllegalArgumentException.
            activity.cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photo);
            // EXTRA_OUTPUT makes the camera write the full photo to the uri instead of returning a
            // thumbnail in the result.
            activity.cameraCapture.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri));
        } catch (IOException e) {
            // If createImageFile fails, cameraUri keeps its earlier value and only the toast is
            // shown.
            Toast.makeText(activity, "Could not open the camera", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onStoragePermissionResult(AddDoubtActivity activity, Boolean granted) {
        // A grant opens the gallery picker; a denial only shows a toast.
        if (granted) activity.pickImage();
        else Toast.makeText(activity, "Storage permission denied", Toast.LENGTH_SHORT).show();
    }

    public static void onMediaPermissionResult(AddDoubtActivity activity, Boolean granted) {
        // Handled the same way as the storage grant, so both permission paths of the gallery
        // option behave alike.
        onStoragePermissionResult(activity, granted);
    }
}
