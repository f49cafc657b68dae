/*
 * Runs a sign-up screen that collects email, password, phone and name text, dropdown choices for
 * program, college year, batch, country, state, district and college, and an optional cropped
 * profile photo. onCreate binds the layout, parses a bundled JSON asset into CountryData,
 * registers the result launchers and fills the spinners. The location lists are rebuilt by
 * initSpinner, initDistrict and initCollegeName from a chosen country index, state or city. A
 * photo goes from the permission checks, through the camera or the gallery, then the cropper, and
 * ends up in imageUri. Sign-up runs validateData, then signUpFull, which either uploads the photo
 * first and continues in uploadedSuccessfully or submits at once. The view model answers through
 * signUpError or userRegisteredSuccessfully, and the second stores the session and finishes with a
 * result.
 */
package com.tornevo.core.activity;

import kotlin.collections.CollectionsKt;
import views.ViewFinder;

import router.ActivityRouter;
import signup.SignUpClickListener;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.CountryData;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.AssetDbLoader;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import config.BuildFlags;

import bindings.ActivitySignUpDropdownBinding;
import bindings.DialogImageOptionsBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import validation.Validator;


import org.json.JSONArray;

import config.AppConfig;

import listeners.SignUpListener;
import listeners.UploadListener;
import android.view.WindowManager;

/**
 * The static on...Click and on...Result methods take the activity as their first argument, so the
 * listener and callback classes can route events into it while the methods read its private fields
 * directly. SignUpListener and UploadListener supply the view-model callbacks at the end of the
 * class.
 */
public final class SignUpWithDropdownExtraFieldsActivity extends CustomAppCompatActivity implements SignUpListener, UploadListener {
    /**
     * Stays null until onCreate's view lookup succeeds. Every handler reads its views through this
     * binding, so none of them may run before onCreate has completed.
     */
    ActivitySignUpDropdownBinding binding;

    /**
     * Each list is handed to the adapter built in its init method, and that adapter then becomes
     * the matching spinner's adapter. A list and its adapter are therefore refreshed together.
     */
    private ArrayAdapter<String> batchAdapter;
    private final ArrayList<String> batchList = new ArrayList<>();
    private ArrayAdapter<String> collegeYearAdapter;
    private final ArrayList<String> collegeYearList = new ArrayList<>();
    private ArrayAdapter<String> collegenameAdapter;
    private final ArrayList<String> collegenameList = new ArrayList<>();
    /**
     * Parsed from the JSON asset in onCreate. Its index order sets the order of countryList after
     * the placeholder entry, and initSpinner takes an index into it.
     */
    public CountryData coutrydata;
    private ArrayAdapter<String> countryAdapter;
    private final ArrayList<String> countryList = new ArrayList<>();
    private ArrayAdapter<String> districtAdapter;
    private final ArrayList<String> districtList = new ArrayList<>();

    /**
     * The two lookaheads require at least one uppercase letter and at least one of @ # $ % ^ & + !
     * -, and .{6,} requires six or more characters in all. For example, "Abc@12" matches, while
     * "abc@12" fails because it has no uppercase letter.
     */
    private final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the activity is constructed. It chooses between PASSWORD_PATTERN and a plain
     * six-character minimum in validatePassword, and it also chooses which message validateData
     * shows when the password fails.
     */
    private final boolean advancePasswordValidation = AppConfig.isAdvancePasswordValidation();
    /**
     * The selected* strings start empty, which validateData treats as nothing chosen. They are the
     * values sent by both sign-up calls, so whatever the spinner listeners store here is what
     * reaches the server.
     */
    String selectedCountry = "";
    String selectedProgram = "";
    String selectedYear = "";

    String selectedState = "";

    String selectedDistrict = "";

    String selectedCollegeName = "";

    String selectedBatch = "";
    private ArrayAdapter<String> programAdapter;
    private ArrayAdapter<String> stateAdapter;

    private final ArrayList<String> stateList = new ArrayList<>();
    private AuthenticationViewModel authenticationViewModel;
    private Dialog imageDialog;

    /**
     * The permission, camera and gallery launchers are assigned in launchers() during onCreate and
     * are null before that.
     */
    private androidx.activity.result.ActivityResultLauncher cameraPermission;
    private ImageHelperViewModel imageHelperViewModel;
    /**
     * Holds the asset's array after onCreate. Here it is used only to produce the string that Gson
     * parses.
     */
    private JSONArray jsonArray;
    private androidx.activity.result.ActivityResultLauncher galleryLauncher;
    /**
     * Declared final, so it is registered in the constructor. That also meets the Activity Result
     * API rule that launchers be registered before the activity reaches the started state.
     */
    private final androidx.activity.result.ActivityResultLauncher cropImage;
    /**
     * Null until a crop succeeds. signUpFull uses whether it is set to choose between uploading
     * the photo first and signing up with an empty photo path.
     */
    private Uri imageUri;
    private DialogImageOptionsBinding optionsBinding;
    private final ArrayList<String> programList = new ArrayList<>();
    private androidx.activity.result.ActivityResultLauncher readStoragePermission;
    /**
     * Absolute path of the file the camera app writes into. It is set before the capture and saved
     * across recreation, because the capture result may be delivered to a new instance of this
     * activity.
     */
    private String takePhotoPath;
    private androidx.activity.result.ActivityResultLauncher takePicture;

    public SignUpWithDropdownExtraFieldsActivity() {
        // The crop result comes back through this SignUpDropdownCallback into the activity passed
        // to it.
        androidx.activity.result.ActivityResultLauncher cropLauncher = registerForActivityResult(new CropImageContract(), new SignUpDropdownCallback(this, 0));
        cropImage = cropLauncher;
    }

    /**
     * Dismisses the options dialog first. With storage permission, it opens a chooser over
     * ACTION_PICK for any image type, and the pick comes back through galleryLauncher's callback.
     * Without permission, it only makes the request; since a grant triggers nothing further, the
     * user must pick the option again afterwards.
     */
    public static void onGalleryOptionClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        Dialog dialog = activity.imageDialog;
        dialog.dismiss();
        if (AppUtils.hasStoragePermission(activity)) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            activity.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(2132018507)));
        } else {
            AppUtils.requestStoragePermission(activity.readStoragePermission);
        }
    }

    public static void onCameraOptionClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        Dialog dialog = activity.imageDialog;
        dialog.dismiss();
        // Without camera permission, the dialog is already closed, the request is made and nothing
        // else happens. The user has to reopen the dialog once permission has been granted.
        if (!AppUtils.hasCameraPermission(activity)) {
            activity.cameraPermission.launch("android.permission.CAMERA");
            return;
        }
        // The capture starts only when some installed app handles IMAGE_CAPTURE. Otherwise the
        // method ends silently, with the dialog closed and no message.
        if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(activity.getPackageManager()) != null) {
            File file = null;
            try {
                // Creates the target file before launching. An IOException leaves file null, so
                // the block below is skipped and no capture starts.
                file = AppUtils.createImageFile(activity);
            } catch (Exception e) {
                // A file that could not be created just skips the capture.
                if (!(e instanceof IOException)) {
                    throw (RuntimeException) e;
                }
            }
            if (file != null) {
                // The path is stored before the launch because the TakePicture result reports only
                // success or failure, not where the image went.
                activity.takePhotoPath = file.getAbsolutePath();
                // FileProvider turns the private file into a content Uri that the camera app may
                // write to. The authority, the package name plus ".provider", must match a
                // FileProvider registered with that authority, or getUriForFile throws.
                Uri uriForFile = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                activity.takePicture.launch(uriForFile);
            }
        }
    }

    public static void onBackClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        activity.finish();
    }

    /**
     * On success, it keeps the cropped content Uri and shows "Photo Attached", and a later
     * successful crop replaces the earlier Uri. On failure, it shows a toast built from the error
     * message; string concatenation prints "null" when the result carries no error.
     */
    public static void onCropResult(SignUpWithDropdownExtraFieldsActivity activity, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            activity.imageUri = result.getUriContent();
            activity.binding.photoStatusTextView.setVisibility(View.VISIBLE);
            activity.binding.photoStatusTextView.setText("Photo Attached");
            return;
        }
        Throwable error = result.getError();
        Toast.makeText(activity, "Failed to crop image: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
    }

    /**
     * The terms checkbox is checked first. If it is unchecked, only the snackbar appears and
     * validation does not run. When it is checked, the keyboard is hidden before any validation
     * message is shown, and signUpFull runs only if every check passes.
     */
    public static void onSignUpClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        if (activity.binding.termsCheckBox.isChecked()) {
            AppUtils.hideKeyboard(activity);
            if (activity.validateData()) {
                activity.signUpFull();
            }
        } else {
            RelativeLayout root = activity.binding.getRoot();
            Snackbar.make(root, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    public static void onCallClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:5550100000"));
        activity.startActivity(intent);
    }

    public static void onSignInClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        Intent intent = new Intent(activity, SignInActivity.class);
        // Calling finish() before startActivity still starts SignInActivity. This screen simply
        // leaves the back stack, so Back from sign-in does not return here.
        activity.finish();
        activity.startActivity(intent);
    }

    public static void onTermsClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        // ACTION_VIEW with a web Uri hands the terms page to whichever app handles such links.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://www.company.example/terms-conditions/"));
        activity.startActivity(intent);
    }

    /**
     * The options dialog opens only when both permissions are held. Otherwise the permissions are
     * requested one at a time, camera first: with neither held, only camera is asked for, and a
     * second tap then asks for storage. The permission callbacks do not reopen the dialog, so the
     * user taps again after each grant.
     */
    public static void onUploadPhotoClick(SignUpWithDropdownExtraFieldsActivity activity, View view) {
        if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
            activity.showImageOptionsDialog();
        } else if (!AppUtils.hasCameraPermission(activity)) {
            AppUtils.requestCameraPermission(activity.cameraPermission);
        } else if (!AppUtils.hasStoragePermission(activity)) {
            AppUtils.requestStoragePermission(activity.readStoragePermission);
        }
    }

    /**
     * A grant does nothing more, so the user has to pick the option again. A denial shows a toast
     * and asks again only while the system would still show a rationale for the permission.
     */
    public static void onCameraPermissionResult(SignUpWithDropdownExtraFieldsActivity activity, Boolean granted) {
        if (granted) {
            return;
        }
        Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")) {
            AppUtils.requestCameraPermission(activity.cameraPermission);
        }
    }

    /**
     * As with the camera, a grant does nothing more and a denial shows a toast and asks again
     * only while the system would still show a rationale for the permission.
     */
    public static void onStoragePermissionResult(SignUpWithDropdownExtraFieldsActivity activity, Boolean granted) {
        if (!granted) {
            Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
            // The storage permission checked depends on the API level. From Android 13 (TIRAMISU),
            // READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE for reading images.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")) {
                AppUtils.requestStoragePermission(activity.readStoragePermission);
            }
        }
    }

    /**
     * The TakePicture contract reports a Boolean. A false value, whether from cancelling or
     * failing, shows a toast and leaves any previously attached photo unchanged.
     */
    public static void onTakePictureResult(SignUpWithDropdownExtraFieldsActivity activity, Boolean success) {
        if (!success) {
            Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // takePhotoPath is set in onCameraOptionClick, before the capture starts, and kept in the
        // saved instance state.
        String str = activity.takePhotoPath;
        // The captured file is wrapped as a file Uri and handed to the cropper, so a photo is
        // attached only after cropping succeeds.
        activity.startCrop(Uri.fromFile(new File(str)));
    }

    /**
     * If the result carries no intent, nothing happens and no message is shown. If it carries an
     * intent without a data Uri, a toast appears. The result code is not checked; only the
     * returned data decides what happens.
     */
    public static void onGalleryResult(SignUpWithDropdownExtraFieldsActivity activity, androidx.activity.result.ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                activity.startCrop(uri);
            } else {
                Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private final void showImageOptionsDialog() {
        Window window = this.imageDialog.getWindow();
        // A transparent window background lets the options layout draw its own shape instead of
        // the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The two option listeners are set again on every show, replacing the previous ones. The
        // same dialog and binding from onCreate are reused each time.
        this.optionsBinding.cameraOption.setOnClickListener(new SignUpClickListener(this, 0));
        this.optionsBinding.galleryOption.setOnClickListener(new SignUpClickListener(this, 4));
        this.imageDialog.show();
    }

    /**
     * The progress bar is shown and the button is disabled and made unclickable before any request
     * starts. In this class, only signUpError and userRegisteredSuccessfully turn them back, so
     * repeated taps cannot submit again while a request is outstanding.
     */
    private final void signUpFull() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.signUpButton.setEnabled(false);
        this.binding.signUpButton.setClickable(false);
        Uri imageUri = this.imageUri;
        if (imageUri != null) {
            // Uploads the cropped image with a ".jpg" extension, matching the JPEG output set in
            // startCrop. The sign-up itself then happens in uploadedSuccessfully, once the upload
            // reports its path.
            this.imageHelperViewModel.uploadByApi(this, ".jpg", imageUri, null);
        } else {
            String email = com.tornevo.core.utils.InputFields.text(this.binding.emailEditText);
            // The password is trimmed the same way as in validatePassword, so the value sent is
            // the value that was checked.
            String password = kotlin.text.StringsKt.trim(String.valueOf(this.binding.passwordEditText.getText())).toString();
            String name = com.tornevo.core.utils.InputFields.text(this.binding.nameEditText);
            // Arguments in order: email, password, phone, name, state, district, program, year,
            // country, college name, batch, photo path, listener. The empty string means no photo.
            // uploadedSuccessfully uses the same order with the uploaded path, so both calls must
            // change together.
            this.authenticationViewModel.signUpWithDropdownExtraFields(email, password, com.tornevo.core.utils.InputFields.text(this.binding.phoneEditText),
                    name, this.selectedState, this.selectedDistrict,
                    this.selectedProgram, this.selectedYear, this.selectedCountry, this.selectedCollegeName, this.selectedBatch, "", this);
        }
    }

    private final void startCrop(Uri uri) {
        // A null Uri is ignored and nothing is shown.
        if (uri != null) {
            // Cropping shows guidelines and writes JPEG output. The result comes back through the
            // callback registered in the constructor.
            CropImageOptions cropOptions = new CropImageOptions();
            cropOptions.guidelines = CropImageView.Guidelines.ON;
            cropOptions.outputCompressFormat = Bitmap.CompressFormat.JPEG;
            this.cropImage.launch(new CropImageContractOptions(uri, cropOptions));
        }
    }

    /**
     * An ordered chain: the first check that fails shows exactly one message and returns false,
     * and later checks do not run. The order is network, password rule, restricted password text,
     * then phone, name and email, then program, year, country, state, district, college name and
     * batch. For example, with valid text fields and no program chosen, selectedProgram is "" and
     * only the program message appears, even if batch is also empty.
     */
    private final boolean validateData() {
        if (!AppUtils.isNetworkAvailable(this)) {
            RelativeLayout root = this.binding.getRoot();
            String string = getResources().getString(2132018161);
            Snackbar.make(root, string, Snackbar.LENGTH_SHORT).show();
        } else if (!validatePassword()) {
            Resources resources;
            int i;
            // The message follows the same flag that validatePassword used, so the text shown
            // describes the rule that actually failed.
            if (this.advancePasswordValidation) {
                resources = getResources();
                i = 2132018246;
            } else {
                resources = getResources();
                i = 2132018245;
            }
            Toast.makeText(this, resources.getString(i), Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isRestrictedText(kotlin.text.StringsKt.trim(String.valueOf(this.binding.passwordEditText.getText())).toString())) {
            String string2 = getResources().getString(2132018203);
            Toast.makeText(this, string2, Toast.LENGTH_SHORT).show();
        } else if (!Validator.isNotEmpty(kotlin.text.StringsKt.trim(this.binding.phoneEditText.getText().toString()).toString())) {
            RelativeLayout root = this.binding.getRoot();
            String string3 = getResources().getString(2132017598);
            Snackbar.make(root, string3, Snackbar.LENGTH_SHORT).show();
        } else if (ActivityUtils.isValidText(this.binding.phoneEditText)) {
            RelativeLayout root = this.binding.getRoot();
            String string4 = getResources().getString(2132018310);
            Snackbar.make(root, string4, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isValidName(kotlin.text.StringsKt.trim(this.binding.nameEditText.getText().toString()).toString())) {
            RelativeLayout root = this.binding.getRoot();
            String string5 = getResources().getString(2132018310);
            Snackbar.make(root, string5, Snackbar.LENGTH_SHORT).show();
        } else if (ActivityUtils.isValidText(this.binding.nameEditText)) {
            RelativeLayout root = this.binding.getRoot();
            String string6 = getResources().getString(2132018310);
            Snackbar.make(root, string6, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isValidEmail(kotlin.text.StringsKt.trim(this.binding.emailEditText.getText().toString()).toString())) {
            RelativeLayout root = this.binding.getRoot();
            String string7 = getResources().getString(2132018308);
            Snackbar.make(root, string7, Snackbar.LENGTH_SHORT).show();
        } else if (ActivityUtils.isValidText(this.binding.emailEditText)) {
            RelativeLayout root = this.binding.getRoot();
            String string8 = getResources().getString(2132018310);
            Snackbar.make(root, string8, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isNotEmpty(this.selectedProgram) || this.selectedProgram.equals("Program")) {
            RelativeLayout root = this.binding.getRoot();
            String string9 = getResources().getString(2132017592);
            Snackbar.make(root, string9, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isNotEmpty(this.selectedYear) || this.selectedYear.equals("College Year")) {
            RelativeLayout root = this.binding.getRoot();
            String string10 = getResources().getString(2132017571);
            Snackbar.make(root, string10, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isNotEmpty(this.selectedCountry)) {
            RelativeLayout root = this.binding.getRoot();
            String string11 = getResources().getString(2132017573);
            Snackbar.make(root, string11, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isNotEmpty(this.selectedState)) {
            RelativeLayout root = this.binding.getRoot();
            String string12 = getResources().getString(2132017593);
            Snackbar.make(root, string12, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isNotEmpty(this.selectedDistrict)) {
            RelativeLayout root = this.binding.getRoot();
            String string13 = getResources().getString(2132017574);
            Snackbar.make(root, string13, Snackbar.LENGTH_SHORT).show();
        } else if (!Validator.isNotEmpty(this.selectedCollegeName)) {
            RelativeLayout root = this.binding.getRoot();
            String string14 = getResources().getString(2132017570);
            Snackbar.make(root, string14, Snackbar.LENGTH_SHORT).show();
        } else if (Validator.isNotEmpty(this.selectedBatch) && !this.selectedBatch.equals("Batch")) {
            return true;
        } else {
            RelativeLayout root = this.binding.getRoot();
            String string15 = getResources().getString(2132017567);
            Snackbar.make(root, string15, Snackbar.LENGTH_SHORT).show();
        }
        return false;
    }

    private final boolean validatePassword() {
        String obj = kotlin.text.StringsKt.trim(String.valueOf(this.binding.passwordEditText.getText())).toString();
        // Both modes trim first and reject an empty result. The basic mode needs at least six
        // characters after trimming, so "  abcde  " with five letters fails and "abcdef" passes.
        // The advanced mode needs the whole trimmed string to match PASSWORD_PATTERN.
        return this.advancePasswordValidation ? !AppUtils.isNullOrEmpty(obj) && this.PASSWORD_PATTERN.matcher(obj).matches()
                : !AppUtils.isNullOrEmpty(obj) && obj.length() >= 6;
    }

    public final CountryData getCoutrydata() {
        return this.coutrydata;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera path, which may be null if no capture was started. Putting a
        // null string into a Bundle is allowed, and onCreate then restores null.
        outState.putString("takePhotoPath", takePhotoPath);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is non-null only when the activity is recreated. The path is restored here,
        // before any result callback is delivered to this instance.
        if (bundle != null) {
            takePhotoPath = bundle.getString("takePhotoPath");
        }
        // FLAG_SECURE blocks screenshots and screen recording and blanks the screen in the
        // recent-apps view while the build flag is on.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Inflates the layout without a parent, then looks up each required view by id in a nested
        // chain. If any view is missing, i is left at that view's id, all remaining lookups are
        // skipped and execution falls through to the throw at the end.
        View inflate = getLayoutInflater().inflate(2131558578, null, false);
        // Starts at the first id because the outermost else branch never assigns i. A missing
        // first LinearLayout is therefore reported under this id.
        int i = 2131361997;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131361997, inflate);
        if (linearLayout != null) {
            Spinner spinner = (Spinner) ViewFinder.findView(2131361998, inflate);
            if (spinner != null) {
                Button button = (Button) ViewFinder.findView(2131362068, inflate);
                if (button != null) {
                    TextView textView = (TextView) ViewFinder.findView(2131362103, inflate);
                    if (textView != null) {
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(2131362202, inflate);
                        if (linearLayout2 != null) {
                            Spinner spinner2 = (Spinner) ViewFinder.findView(2131362203, inflate);
                            if (spinner2 != null) {
                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(2131362282, inflate);
                                if (linearLayout3 != null) {
                                    Spinner spinner3 = (Spinner) ViewFinder.findView(2131362283, inflate);
                                    if (spinner3 != null) {
                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(2131362445, inflate);
                                        if (linearLayout4 != null) {
                                            Spinner spinner4 = (Spinner) ViewFinder.findView(2131362446, inflate);
                                            if (spinner4 != null) {
                                                EditText editText = (EditText) ViewFinder.findView(2131362517, inflate);
                                                if (editText != null) {
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(2131362629, inflate);
                                                    if (linearLayout5 != null) {
                                                        LoginButton loginButton = (LoginButton) ViewFinder.findView(2131362630, inflate);
                                                        if (loginButton != null) {
                                                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findView(2131362796, inflate);
                                                            if (linearLayout6 != null) {
                                                                Button button2 = (Button) ViewFinder.findView(2131362877, inflate);
                                                                if (button2 != null) {
                                                                    TextView textView2 = (TextView) ViewFinder.findView(2131362879, inflate);
                                                                    if (textView2 != null) {
                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findView(2131362880, inflate);
                                                                        if (linearLayout7 != null) {
                                                                            ImageView imageView = (ImageView) ViewFinder.findView(2131362872, inflate);
                                                                            if (imageView != null) {
                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findView(2131362911, inflate);
                                                                                if (linearLayout8 != null) {
                                                                                    Spinner spinner5 = (Spinner) ViewFinder.findView(2131362898, inflate);
                                                                                    if (spinner5 != null) {
                                                                                        TextView textView3 = (TextView) ViewFinder.findView(2131363082, inflate);
                                                                                        if (textView3 != null) {
                                                                                            EditText editText2 = (EditText) ViewFinder.findView(2131363267, inflate);
                                                                                            if (editText2 != null) {
                                                                                                EditText editText3 = (EditText) ViewFinder.findView(2131363385, inflate);
                                                                                                if (editText3 != null) {
                                                                                                    TextView textView4 = (TextView) ViewFinder.findView(2131363452, inflate);
                                                                                                    if (textView4 != null) {
                                                                                                        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findView(2131363495, inflate);
                                                                                                        if (textInputEditText != null) {
                                                                                                            LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findView(2131363626, inflate);
                                                                                                            if (linearLayout9 != null) {
                                                                                                                Spinner spinner6 = (Spinner) ViewFinder.findView(2131363627, inflate);
                                                                                                                if (spinner6 != null) {
                                                                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findView(2131363629, inflate);
                                                                                                                    if (progressBar != null) {
                                                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findView(2131364080, inflate);
                                                                                                                        if (linearLayout10 != null) {
                                                                                                                            Spinner spinner7 = (Spinner) ViewFinder.findView(2131364081, inflate);
                                                                                                                            if (spinner7 != null) {
                                                                                                                                CheckBox checkBox = (CheckBox) ViewFinder.findView(2131364192, inflate);
                                                                                                                                if (checkBox != null) {
                                                                                                                                    TextView textView5 = (TextView) ViewFinder.findView(2131364210, inflate);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        TextView textView6 = (TextView) ViewFinder.findView(2131364347, inflate);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findView(2131364352, inflate);
                                                                                                                                            if (linearLayout11 != null) {
                                                                                                                                                TextView textView7 = (TextView) ViewFinder.findView(2131364502, inflate);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    // Only some of the found views reach the binding.
                                                                                                                                                    // The LinearLayouts, the LoginButton and two of the
                                                                                                                                                    // TextViews are looked up only to confirm they
                                                                                                                                                    // exist.
                                                                                                                                                    this.binding = new ActivitySignUpDropdownBinding((RelativeLayout) inflate, spinner, button, textView, spinner2, spinner3, spinner4, editText, button2, textView2, imageView, spinner5, textView3, editText2, editText3, textInputEditText, spinner6, progressBar, spinner7, checkBox, textView5, textView6);
                                                                                                                                                    // The options layout is inflated once and reused by
                                                                                                                                                    // the single dialog created below for every later
                                                                                                                                                    // show.
                                                                                                                                                    this.optionsBinding = DialogImageOptionsBinding.inflate(getLayoutInflater());
                                                                                                                                                    setContentView(this.binding.getRoot());
                                                                                                                                                    // ViewModelProvider scoped to this activity returns
                                                                                                                                                    // the same view model instances across configuration
                                                                                                                                                    // changes, so a request in progress is not restarted
                                                                                                                                                    // by a rotation.
                                                                                                                                                    this.authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
                                                                                                                                                    this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                                                                                                                                    Dialog dialog = new Dialog(this);
                                                                                                                                                    this.imageDialog = dialog;
                                                                                                                                                    dialog.setContentView(this.optionsBinding.getRoot());
                                                                                                                                                    // Must run before initCountry, which reads the
                                                                                                                                                    // parsed data through getCoutrydata. Gson maps the
                                                                                                                                                    // array's string form onto CountryData, which the
                                                                                                                                                    // code then reads with size() and get().
                                                                                                                                                    JSONArray readJsonAsset = new AssetDbLoader(this, 0).readJsonAsset();
                                                                                                                                                    this.jsonArray = readJsonAsset;
                                                                                                                                                    Gson gson = new Gson();
                                                                                                                                                    JSONArray jSONArray = this.jsonArray;
                                                                                                                                                    setCoutrydata(gson.fromJson(jSONArray.toString(), CountryData.class));
                                                                                                                                                    // Registers the remaining launchers in onCreate,
                                                                                                                                                    // before the activity starts, as the Activity Result
                                                                                                                                                    // API requires. It also has to run before any click
                                                                                                                                                    // handler can call launch on them.
                                                                                                                                                    launchers();
                                                                                                                                                    initCountry();
                                                                                                                                                    initProgramSpinner();
                                                                                                                                                    initCollegeYearSpinner();
                                                                                                                                                    initBatchSpinner();
                                                                                                                                                    // Each clickable view gets a SignUpClickListener
                                                                                                                                                    // built with a different integer, and the options
                                                                                                                                                    // dialog's two listeners reuse the same class.
                                                                                                                                                    this.binding.backTextView.setOnClickListener(new SignUpClickListener(this, 5));
                                                                                                                                                    this.binding.signUpButton.setOnClickListener(new SignUpClickListener(this, 6));
                                                                                                                                                    this.binding.callTextView.setOnClickListener(new SignUpClickListener(this, 7));
                                                                                                                                                    this.binding.loginTextView.setOnClickListener(new SignUpClickListener(this, 1));
                                                                                                                                                    this.binding.termsTextView.setOnClickListener(new SignUpClickListener(this, 2));
                                                                                                                                                    this.binding.uploadPhotoButton.setOnClickListener(new SignUpClickListener(this, 3));
                                                                                                                                                    return;
                                                                                                                                                } else {
                                                                                                                                                    i = 2131364502;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i = 2131364352;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i = 2131364347;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i = 2131364210;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i = 2131364192;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = 2131364081;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = 2131364080;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = 2131363629;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = 2131363627;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = 2131363626;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = 2131363495;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = 2131363452;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = 2131363385;
                                                                                                }
                                                                                            } else {
                                                                                                i = 2131363267;
                                                                                            }
                                                                                        } else {
                                                                                            i = 2131363082;
                                                                                        }
                                                                                    } else {
                                                                                        i = 2131362898;
                                                                                    }
                                                                                } else {
                                                                                    i = 2131362911;
                                                                                }
                                                                            } else {
                                                                                i = 2131362872;
                                                                            }
                                                                        } else {
                                                                            i = 2131362880;
                                                                        }
                                                                    } else {
                                                                        i = 2131362879;
                                                                    }
                                                                } else {
                                                                    i = 2131362877;
                                                                }
                                                            } else {
                                                                i = 2131362796;
                                                            }
                                                        } else {
                                                            i = 2131362630;
                                                        }
                                                    } else {
                                                        i = 2131362629;
                                                    }
                                                } else {
                                                    i = 2131362517;
                                                }
                                            } else {
                                                i = 2131362446;
                                            }
                                        } else {
                                            i = 2131362445;
                                        }
                                    } else {
                                        i = 2131362283;
                                    }
                                } else {
                                    i = 2131362282;
                                }
                            } else {
                                i = 2131362203;
                            }
                        } else {
                            i = 2131362202;
                        }
                    } else {
                        i = 2131362103;
                    }
                } else {
                    i = 2131362068;
                }
            } else {
                i = 2131361998;
            }
        }
        // Turns the missing id into its resource name for the exception message. For example, if
        // the CheckBox lookup returns null, i is 2131364192 and the message names that id's
        // resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final void initBatchSpinner() {
        // Position 0 holds the placeholder from a string resource, and the entries of a
        // string-array resource follow it. The list is not cleared first, so this expects a single
        // call from onCreate, unlike the location lists.
        this.batchList.add(getResources().getString(2132017294));
        this.batchList.addAll(CollectionsKt.mutableListOf(getResources().getStringArray(2130903040)));
        // The selection listener is created with its own integer and the activity, and it receives
        // each batch choice.
        TopicClickListener topicClickListener = new TopicClickListener(this, this.batchList, 0);
        this.batchAdapter = topicClickListener;
        topicClickListener.setDropDownViewResource(2131559294);
        this.binding.batchSpinner.setAdapter(this.batchAdapter);
        this.binding.batchSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 0));
    }

    /**
     * Package-private, so classes in the same package can call it once a city is chosen. The list
     * is cleared, the literal "College Name" goes at position 0, and each getCollege1() value
     * follows in order. A spinner position p of 1 or more is therefore college p−1 of
     * city.getCollege(). A new adapter and listener replace the earlier ones each time.
     */
    final void initCollegeName(City city) {
        this.collegenameList.clear();
        this.collegenameList.add("College Name");
        int size = city.getCollege().size();
        for (int i = 0; i < size; i++) {
            this.collegenameList.add(city.getCollege().get(i).getCollege1());
        }
        TopicClickListener topicClickListener = new TopicClickListener(this, this.collegenameList, 1);
        this.collegenameAdapter = topicClickListener;
        topicClickListener.setDropDownViewResource(2131559294);
        this.binding.collegeNameSpinner.setAdapter(this.collegenameAdapter);
        this.binding.collegeNameSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 1));
    }

    /**
     * Built the same way as the batch spinner: a placeholder from a string resource, then a
     * string-array resource, with no clearing. It is called once from onCreate.
     */
    private final void initCollegeYearSpinner() {
        this.collegeYearList.add(getResources().getString(2132017378));
        this.collegeYearList.addAll(CollectionsKt.mutableListOf(getResources().getStringArray(2130903041)));
        TopicClickListener topicClickListener = new TopicClickListener(this, this.collegeYearList, 2);
        this.collegeYearAdapter = topicClickListener;
        topicClickListener.setDropDownViewResource(2131559294);
        this.binding.collegeYearSpinner.setAdapter(this.collegeYearAdapter);
        this.binding.collegeYearSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 2));
    }

    /**
     * Cleared and started with the literal "Country", so a spinner position p of 1 or more is
     * entry p−1 of getCoutrydata(). For example, data with three countries gives a four-entry
     * spinner whose last position is country index 2.
     */
    private final void initCountry() {
        this.countryList.clear();
        this.countryList.add("Country");
        int size = getCoutrydata().size();
        for (int i = 0; i < size; i++) {
            this.countryList.add(getCoutrydata().get(i).getCountry());
        }
        TopicClickListener topicClickListener = new TopicClickListener(this, this.countryList, 3);
        this.countryAdapter = topicClickListener;
        topicClickListener.setDropDownViewResource(2131559294);
        this.binding.countrySpinner.setAdapter(this.countryAdapter);
        this.binding.countrySpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 3));
    }

    /**
     * Package-private, like initCollegeName. It clears the list and puts "District" first, then
     * each city name of the given state in order, so rebuilding it for a new state never keeps
     * districts from the previous one.
     */
    final void initDistrict(State state) {
        this.districtList.clear();
        this.districtList.add("District");
        int size = state.getCities().size();
        for (int i = 0; i < size; i++) {
            this.districtList.add(state.getCities().get(i).getCity());
        }
        TopicClickListener topicClickListener = new TopicClickListener(this, this.districtList, 4);
        this.districtAdapter = topicClickListener;
        topicClickListener.setDropDownViewResource(2131559294);
        this.binding.districtSpinner.setAdapter(this.districtAdapter);
        // This listener receives the State itself along with the activity, so the chosen district
        // is read against the same state used to build the list.
        this.binding.districtSpinner.setOnItemSelectedListener(new ItemClickListener2(2, this, state));
    }

    private final void initProgramSpinner() {
        this.programList.add(getResources().getString(2132018365));
        this.programList.addAll(CollectionsKt.mutableListOf(getResources().getStringArray(2130903089)));
        TopicClickListener topicClickListener = new TopicClickListener(this, this.programList, 5);
        this.programAdapter = topicClickListener;
        topicClickListener.setDropDownViewResource(2131559294);
        this.binding.programSpinner.setAdapter(this.programAdapter);
        this.binding.programSpinner.setOnItemSelectedListener(new SignUpSpinnerSelectionListener(this, 4));
    }

    /**
     * i is an index into getCoutrydata(). The state list is cleared, started with "State" and
     * filled with that country's state names in order, so a state at position p of 1 or more is
     * getStates() entry p−1.
     */
    final void initSpinner(int i) {
        this.stateList.clear();
        this.stateList.add("State");
        int size = getCoutrydata().get(i).getStates().size();
        for (int i2 = 0; i2 < size; i2++) {
            this.stateList.add(getCoutrydata().get(i).getStates().get(i2).getState());
        }
        TopicClickListener topicClickListener = new TopicClickListener(this, this.stateList, 6);
        this.stateAdapter = topicClickListener;
        topicClickListener.setDropDownViewResource(2131559294);
        this.binding.stateSpinner.setAdapter(this.stateAdapter);
        // The listener is built with the same country index i, tying each later state choice to
        // the country this list came from.
        this.binding.stateSpinner.setOnItemSelectedListener(new SpinnerItemListener2(this, i, 1));
    }

    private final void launchers() {
        // Each of the four launchers gets its own SignUpDropdownCallback integer; the crop
        // launcher in the constructor uses 0.
        this.readStoragePermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new SignUpDropdownCallback(this, 1));
        this.cameraPermission = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new SignUpDropdownCallback(this, 2));
        this.takePicture = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), new SignUpDropdownCallback(this, 3));
        this.galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new SignUpDropdownCallback(this, 4));
    }

    public final void setCoutrydata(CountryData countryData) {
        this.coutrydata = countryData;
    }

    @Override
    public void signUpError(String message) {
        // An empty message falls back to a string resource. The toast uses the application
        // context, and LENGTH_LONG gives the user time to read a server message.
        Toast.makeText(getApplication(), message.length() == 0 ? AppUtils.getString(2132017686) : message, Toast.LENGTH_LONG).show();
        this.binding.signUpButton.setEnabled(true);
        this.binding.signUpButton.setClickable(true);
        // Undoes what signUpFull set, so the user can correct the fields and submit again.
        // INVISIBLE hides the bar while keeping its layout space.
        this.binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void uploadedSuccessfully(String path) {
        // Fields are read again at this point, not when signUpFull ran, so edits made during the
        // upload are the ones sent with the photo.
        String email = com.tornevo.core.utils.InputFields.text(this.binding.emailEditText);
        String password = kotlin.text.StringsKt.trim(String.valueOf(this.binding.passwordEditText.getText())).toString();
        String name = com.tornevo.core.utils.InputFields.text(this.binding.nameEditText);
        // Same argument order as signUpFull's direct call, with the uploaded path in place of the
        // empty photo string.
        this.authenticationViewModel.signUpWithDropdownExtraFields(email, password, com.tornevo.core.utils.InputFields.text(this.binding.phoneEditText),
                name, this.selectedState, this.selectedDistrict,
                this.selectedProgram, this.selectedYear, this.selectedCountry, this.selectedCollegeName, this.selectedBatch, path, this);
    }

    @Override
    public void userRegisteredSuccessfully(SignUpModel signUpModel) {
        // The UI state is reset before the session is written.
        this.binding.progressBar.setVisibility(View.INVISIBLE);
        this.binding.signUpButton.setEnabled(true);
        this.binding.signUpButton.setClickable(true);
        // Clearing first ensures that no field from an earlier session survives. Each stored value
        // is then copied from the server's SignUpModel.
        loginManager.clear();
        loginManager.setToken(signUpModel.getToken());
        loginManager.setUserId(signUpModel.getUserid());
        loginManager.setEmailId(signUpModel.getEmail());
        loginManager.setName(signUpModel.getName());
        loginManager.setPhone(signUpModel.getPhone());
        loginManager.setUsername(signUpModel.getUsername());
        loginManager.setCd(signUpModel.getCd());
        loginManager.setState(signUpModel.getState());
        loginManager.setReportUrl(signUpModel.getReportUrl());
        // Opens the next screen through ActivityRouter before this activity finishes.
        new ActivityRouter(this, 28).navigate();
        Intent intent = new Intent();
        intent.putExtra("Login", true);
        intent.putExtra("activity", "SignUpActivity");
        // The result carries LoginResultCode with "Login" set to true and "activity" naming the
        // sign-up screen, so the opening screen can tell that a login came through sign-up.
        // finish() then delivers that result.
        setResult(OpeningActivity.LoginResultCode, intent);
        finish();
    }
}
