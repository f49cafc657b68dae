/*
 * Runs a sign-up screen that collects name, phone, email, a password and, depending on the loaded
 * configuration, a state and a district, then creates the account through AuthenticationViewModel.
 * Tapping sign up checks the terms box, runs validateData and then signUpFull. signUpFull either
 * signs up at once or first uploads an attached photo and carries on in uploadedSuccessfully with
 * the returned path. Results come back through the SignUpListener callbacks: success stores the
 * session and finishes with a login result, and an error enables the button again. An optional
 * photo goes through permission requests, a camera or gallery pick, and a crop whose output Uri is
 * kept in imageUri for signUpFull.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ValidationUtils;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import config.AppConfig;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import databinding.SignUpBinding;
import databinding.SignUpOptionsBinding;
import config.BuildFlags;
import kotlin.text.StringsKt;
import listeners.SignUpListener;
import listeners.UploadListener;
import network.NetworkUtils;
import router.ActivityRouter;
import validation.Validator;

/**
 * Acts as its own SignUpListener and UploadListener, so the view models report upload and sign-up
 * outcomes straight back into this activity.
 */
public final class SignUpWithExtraFieldsActivity extends CustomAppCompatActivity implements SignUpListener, UploadListener {

    private SignUpBinding binding;
    /**
     * Inflated apart from the main layout and used only as the content of imageDialog, the
     * camera-or-gallery chooser.
     */
    private SignUpOptionsBinding optionsBinding;
    private Dialog imageDialog;
    private AuthenticationViewModel authenticationViewModel;
    private ImageHelperViewModel imageHelperViewModel;

    private final ArrayList<String> stateList = new ArrayList<>();
    private ArrayAdapter<String> stateAdapter;
    /**
     * Stays null until info1AsSpinner builds a spinner and stores it through setInfo1spinner.
     */
    public Spinner info1spinner;

    /**
     * Needs at least one uppercase letter, at least one character from the listed symbol set, and
     * six or more characters in total. For example "Abcde!" matches, while "abcdef!" fails because
     * it has no uppercase letter.
     */
    private final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the activity is constructed, so a later configuration change has no effect on
     * this screen until it is created again.
     */
    private final boolean advancePasswordValidation = AppConfig.isAdvancePasswordValidation();
    /**
     * Defaults to false: the district field is used only when the configuration is loaded and its
     * flag equals "1".
     */
    private final boolean districtFieldInSignup = AppConfig.isConfigLoaded()
            && "1".equals(AppConfig.getConfig().getAuthentication().getDISTRICT_FIELD_IN_SIGNUP());

    /**
     * Defaults to true, the opposite of the district flag: the state field is dropped only when
     * the configuration is loaded and its flag is something other than "1".
     */
    private final boolean stateFieldInSignup = !AppConfig.isConfigLoaded()
            || "1".equals(AppConfig.getConfig().getAuthentication().getSTATE_FIELD_IN_SIGNUP());

    // Image handling
    private String takePhotoPath;
    /**
     * Set only after a successful crop; signUpFull uploads the photo when this is non-null and
     * signs up without one otherwise.
     */
    private Uri imageUri;

    private ActivityResultLauncher<String> readStoragePermission;
    private ActivityResultLauncher<String> cameraPermission;
    private ActivityResultLauncher<Uri> takePicture;
    private ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * These two flags allow one automatic re-request per activity instance after a denial. They
     * are not saved in the instance state, so they start over when the activity is recreated.
     */
    private boolean cameraPermissionRetried;
    private boolean storagePermissionRetried;
    /**
     * Registered in a field initializer, during construction, because activity result launchers
     * must be registered before the activity reaches the started state. Each launcher gets its own
     * callback object, tagged with a distinct integer.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage =
            registerForActivityResult(new CropImageContract(), new SignUpExtraFieldsCallback(this, 0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may run while this activity is destroyed and recreated. Restoring the
        // photo path lets onTakePictureResult find the captured file afterwards.
        if (savedInstanceState != null) {
            takePhotoPath = savedInstanceState.getString("takePhotoPath");
        }
        if (BuildFlags.screenshotBlocked) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings when the build
            // flag asks for it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        View inflatedView = getLayoutInflater().inflate(R.layout.activity_signup_with_extra_fields, null, false);
        binding = SignUpBinding.bind(inflatedView);
        optionsBinding = SignUpOptionsBinding.inflate(getLayoutInflater());

        // The root comes from the binding, so every view reached through binding belongs to the
        // content that is shown.
        setContentView(binding.getRoot());

        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        imageDialog = new Dialog(this);
        imageDialog.setContentView(optionsBinding.getRoot());

        // Registers the permission, camera and gallery launchers here in onCreate, which is still
        // before the started state.
        launchers();
        initSpinner();

        // Visibility setup
        binding.usernameInput.setVisibility(View.GONE);
        binding.usernameLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(districtFieldInSignup ? View.VISIBLE : View.GONE);
        binding.info1Layout.setVisibility(View.GONE);
        binding.info2Layout.setVisibility(View.GONE);
        binding.photoLayout.setVisibility(View.GONE);

        binding.backText.setOnClickListener(v -> onBackClick(this, v));
        binding.signUpButton.setOnClickListener(v -> onSignUpClick(this, v));
        binding.callText.setOnClickListener(v -> onDialPhoneClick(this, v));
        binding.signInText.setOnClickListener(v -> onSignInClick(this, v));
        binding.termsText.setOnClickListener(v -> openTermsConditions(this, v));
        binding.uploadPhotoButton.setOnClickListener(v -> onImageClick(this, v));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera output path that onCreate restores, so it survives recreation while the
        // camera app is open.
        outState.putString("takePhotoPath", takePhotoPath);
    }

    /**
     * Each of the four launchers gets a separate callback instance tagged 1 to 4, distinct from
     * the crop launcher's 0.
     */
    private void launchers() {
        readStoragePermission =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpExtraFieldsCallback(this, 2));
        cameraPermission =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpExtraFieldsCallback(this, 1));
        takePicture =
                registerForActivityResult(new ActivityResultContracts.TakePicture(), new SignUpExtraFieldsCallback(this, 3));
        galleryLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignUpExtraFieldsCallback(this, 4));
    }

    private void showImageOptionsDialog() {
        // A transparent window background lets the option layout draw its own shape instead of the
        // default dialog frame.
        imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Listeners are set again each time the dialog opens; they replace the earlier ones rather
        // than adding to them.
        optionsBinding.cameraButton.setOnClickListener(v -> onCameraOptionClick(this, v));
        optionsBinding.galleryButton.setOnClickListener(v -> onGalleryOptionClick(this, v));

        imageDialog.show();
    }

    private void startCrop(Uri uri) {
        // A missing source Uri ends the flow quietly, and no crop screen is opened.
        if (uri == null) return;

        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        // The cropped output is written as JPEG, which fits the ".jpg" extension signUpFull passes
        // to the upload.
        options.outputCompressFormat = Bitmap.CompressFormat.JPEG;

        cropImage.launch(new CropImageContractOptions(uri, options));
    }

    private void initSpinner() {
        // The placeholder at index 0 is why validateData treats selected position 0 as "no state
        // chosen".
        stateList.add("State");
        stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.state_list)));

        stateAdapter = new OptionSpinnerAdapter(this, stateList, 1);
        stateAdapter.setDropDownViewResource(R.layout.spinner_list_item);
        binding.stateSpinner.setAdapter(stateAdapter);
    }

    /**
     * Builds the class picker in code and appends it to the state layout. It adds a label row with
     * an icon and text, then a frame whose spinner fills it. A hint text and a drop-down arrow sit
     * over the spinner at its start and end.
     */
    private void info1AsSpinner(){
        ViewGroup info1Layout = binding.stateLayout;

        // Set up static label view
        LinearLayout staticView = new LinearLayout(this);
        LinearLayout.LayoutParams staticParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        staticParams.topMargin = staticView.getResources().getDimensionPixelSize(R.dimen.spacing_8);
        staticView.setLayoutParams(staticParams);
        staticView.setOrientation(LinearLayout.HORIZONTAL);
        staticView.setGravity(Gravity.CENTER_VERTICAL);

        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageView.getResources().getDimensionPixelSize(R.dimen.spacing_20), imageView.getResources().getDimensionPixelSize(R.dimen.spacing_20));
        imageView.setLayoutParams(imageParams);
        imageView.setImageResource(R.drawable.ic_group);
        imageView.setBackground(null);

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMarginStart(textView.getResources().getDimensionPixelSize(R.dimen.spacing_4));
        textView.setLayoutParams(textParams);
        textView.setText(getString(R.string.current_class));
        textView.setTextColor(Color.parseColor("#161616"));
        textView.setTextSize(15f);
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.inter_semibold));
        textView.setGravity(Gravity.CENTER);

        staticView.addView(imageView);
        staticView.addView(textView);

        info1Layout.addView(staticView);

        FrameLayout frameLayout = new FrameLayout(this);
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, frameLayout.getResources().getDimensionPixelSize(R.dimen.spacing_48));
        frameParams.topMargin = frameLayout.getResources().getDimensionPixelSize(R.dimen.spacing_4);
        frameLayout.setLayoutParams(frameParams);

        Spinner spinnerView = new Spinner(this);
        spinnerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        spinnerView.setBackground(ContextCompat.getDrawable(this, R.drawable.button_white_rounded_with_stroke));
        spinnerView.setPadding(spinnerView.getResources().getDimensionPixelSize(R.dimen.spacing_12), 0, 0, 0);
        // Stores the spinner in the public field, so getInfo1spinner returns it from here on.
        setInfo1spinner(spinnerView);

        ArrayList<String> items = new ArrayList<>();
        String initialText = getResources().getString(R.string.select_class);
        // As with the state list, the first entry is a placeholder prompt and the real classes
        // follow from index 1.
        items.add(initialText);
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.class_list)));

        OptionSpinnerAdapter adapter = new OptionSpinnerAdapter(this, items, 0);
        getInfo1spinner().setAdapter(adapter);

        ImageView arrowView = new ImageView(this);
        FrameLayout.LayoutParams arrowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        arrowParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        arrowParams.setMarginEnd(arrowView.getResources().getDimensionPixelSize(R.dimen.spacing_4));
        arrowView.setLayoutParams(arrowParams);
        arrowView.setImageResource(R.drawable.ic_arrow_drop_down);
        arrowView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        TextView spinnerHintView = new TextView(this);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hintParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        spinnerHintView.setPadding(spinnerHintView.getResources().getDimensionPixelSize(R.dimen.spacing_10), 0, 0, 0);
        spinnerHintView.setLayoutParams(hintParams);

        // Children are added in drawing order, so the hint and the arrow are drawn on top of the
        // spinner.
        frameLayout.addView(getInfo1spinner());
        frameLayout.addView(spinnerHintView);
        frameLayout.addView(arrowView);

        info1Layout.addView(frameLayout);

        getInfo1spinner().setOnItemSelectedListener(new ItemSelectedListener(this, 1));
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. The order is network, password rule, password emptiness, name, phone, email, then
     * district and state when they are enabled.
     */
    private boolean validateData() {
        if (!NetworkUtils.isConnected(this)) {
            String internetErrorMsg = getResources().getString(R.string.error_no_internet);
            Snackbar.make(binding.getRoot(), internetErrorMsg, Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (!validatePassword()) {
            // The message matches whichever rule validatePassword applied: the full symbol and
            // uppercase rule, or just the six-character minimum.
            String passwordError = advancePasswordValidation
                    ? getResources().getString(R.string.password_rules)
                    : getResources().getString(R.string.password_6_characters);
            Toast.makeText(this, passwordError, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (AppUtils.isInvalidPassword(StringsKt.trim((CharSequence) String.valueOf(binding.passwordInput.getText())).toString())) {
            Toast.makeText(this, getResources().getString(R.string.password_empty), Toast.LENGTH_SHORT).show();
            binding.passwordInput.requestFocus();
            return false;
        }

        if (!Validator.isValidName(StringsKt.trim((CharSequence) binding.nameInput.getText().toString()).toString())) {
            String emailError = getResources().getString(R.string.invalid_name);
            Snackbar.make(binding.getRoot(), emailError, Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (ActivityUtils.hasInvalidCharacters(binding.nameInput)) {
            ValidationUtils.showInvalidCharactersError(binding.getRoot());
            binding.nameInput.requestFocus();
            return false;
        }

        if (!Validator.isValidPhone(StringsKt.trim((CharSequence) binding.phoneInput.getText().toString()).toString())) {
            String invalidPhone = getResources().getString(R.string.invalid_phone);
            Snackbar.make(binding.getRoot(), invalidPhone, Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (ActivityUtils.hasInvalidCharacters(binding.phoneInput)) {
            ValidationUtils.showInvalidCharactersError(binding.getRoot());
            binding.phoneInput.requestFocus();
            return false;
        }

        if (!Validator.isValidEmail(StringsKt.trim((CharSequence) binding.emailInput.getText().toString()).toString())) {
            String invalidName = getResources().getString(R.string.email_invalid);
            Snackbar.make(binding.getRoot(), invalidName, Snackbar.LENGTH_SHORT).show();
            return false;
        } else if (ActivityUtils.hasInvalidCharacters(binding.emailInput)) {
            ValidationUtils.showInvalidCharactersError(binding.getRoot());
            binding.emailInput.requestFocus();
            return false;
        }

        // Optional fields validation
        if (districtFieldInSignup) {
            if (!Validator.isValidName(StringsKt.trim((CharSequence) binding.districtInput.getText().toString()).toString())) {
                String invalidTown = getResources().getString(R.string.invalid_town);
                Snackbar.make(binding.getRoot(), invalidTown, Snackbar.LENGTH_SHORT).show();
                return false;
            } else if (ActivityUtils.hasInvalidCharacters(binding.districtInput)) {
                ValidationUtils.showInvalidCharactersError(binding.getRoot());
                binding.districtInput.requestFocus();
                return false;
            }
        }

        // Position 0 is the "State" placeholder added in initSpinner, so leaving the spinner
        // untouched fails here.
        if (stateFieldInSignup && binding.stateSpinner.getSelectedItemPosition() == 0) {
            String invalidState = getResources().getString(R.string.invalid_state);
            Snackbar.make(binding.getRoot(), invalidState, Snackbar.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private boolean validatePassword() {
        // Trims before checking, so "  abc12 " becomes "abc12", has length 5 and fails the plain
        // six-character rule.
        String passwordInput = StringsKt.trim((CharSequence) String.valueOf(binding.passwordInput.getText())).toString();

        if (advancePasswordValidation) {
            return !AppUtils.isBlank(passwordInput) && PASSWORD_PATTERN.matcher(passwordInput).matches();
        } else {
            return !AppUtils.isBlank(passwordInput) && passwordInput.length() >= 6;
        }
    }

    private void signUpFull() {
        // Shows progress and disables the button so the request cannot be sent twice. Every
        // listener callback that ends the request turns the button back on.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.signUpButton.setEnabled(false);
        binding.signUpButton.setClickable(false);
        if (imageUri != null) {
            // With a photo attached, sign-up is postponed until the upload reports back through
            // uploadedSuccessfully, which passes the stored path along.
            imageHelperViewModel.uploadByApi(this, ".jpg", imageUri, null);
        } else {
            authenticationViewModel.signUpWithExtraFields2(
                    com.tornevo.core.utils.InputFields.text(binding.emailInput),
                    StringsKt.trim((CharSequence) String.valueOf(binding.passwordInput.getText())).toString(),
                    com.tornevo.core.utils.InputFields.text(binding.phoneInput),
                    com.tornevo.core.utils.InputFields.text(binding.nameInput),
                    com.tornevo.core.utils.InputFields.text(binding.usernameInput),
                    stateFieldInSignup ? binding.stateSpinner.getSelectedItem().toString() : "",
                    districtFieldInSignup ? com.tornevo.core.utils.InputFields.text(binding.districtInput) : "",
                    com.tornevo.core.utils.InputFields.text(binding.info1Input),
                    com.tornevo.core.utils.InputFields.text(binding.info2Input),
                    "",
                    this
            );
        }
    }

    // Image uploaded, now account signup
    @Override
    public void uploadedSuccessfully(String path) {
        // Rebuilds the same arguments as signUpFull, except that the uploaded file's path replaces
        // the empty photo argument. Inputs are read again at this point, after the upload.
        authenticationViewModel.signUpWithExtraFields2(
                com.tornevo.core.utils.InputFields.text(binding.emailInput),
                StringsKt.trim((CharSequence) String.valueOf(binding.passwordInput.getText())).toString(),
                com.tornevo.core.utils.InputFields.text(binding.phoneInput),
                com.tornevo.core.utils.InputFields.text(binding.nameInput),
                com.tornevo.core.utils.InputFields.text(binding.usernameInput),
                stateFieldInSignup ? binding.stateSpinner.getSelectedItem().toString() : "",
                districtFieldInSignup ? com.tornevo.core.utils.InputFields.text(binding.districtInput) : "",
                com.tornevo.core.utils.InputFields.text(binding.info1Input),
                com.tornevo.core.utils.InputFields.text(binding.info2Input),
                path,
                this
        );
    }

    // Stores the new user's session and returns the login result to the caller.
    @Override
    public void userRegisteredSuccessfully(SignUpModel user) {
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        // Clears any earlier session first, so no value from a previous login is kept beside the
        // new user's data.
        loginManager.clear();
        loginManager.setToken(user.getToken());
        loginManager.setUserId(user.getUserid());
        loginManager.setEmailId(user.getEmail());
        loginManager.setName(user.getName());
        loginManager.setPhone(user.getPhone());
        loginManager.setUsername(user.getUsername());
        loginManager.setCd(user.getCd());
        loginManager.setState(user.getState());
        loginManager.setReportUrl(user.getReportUrl());
        // Routes onward before setting the result and finishing, so the caller receives the login
        // result and this screen leaves the back stack.
        new ActivityRouter(this, 28).navigate();

        Intent resultIntent = new Intent();
        resultIntent.putExtra("Login", true);
        resultIntent.putExtra("activity", "SignUpActivity");
        setResult(OpeningActivity.LoginResultCode,resultIntent);
        finish();
    }

    // Error method, used to show a message if there's a problem with signup.
    @Override
    public void signUpError(String message) {
        // An empty message from the server is replaced with a fixed fallback text, so the toast is
        // never blank.
        Toast.makeText(getApplication(), message.length() == 0 ? AppUtils.getString(R.string.failed_to_validate_the_email) : message, Toast.LENGTH_LONG).show();
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks for the camera permission first and for storage only once the camera is granted. The
     * options dialog opens only when both are held.
     */
    private static void onImageClick(SignUpWithExtraFieldsActivity activity, View view) {
        if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
            activity.showImageOptionsDialog();
        } else {
            if (!AppUtils.hasCameraPermission(activity)) {
                AppUtils.requestCameraPermission(activity.cameraPermission);
            } else if (!AppUtils.hasStoragePermission(activity)) {
                AppUtils.requestStoragePermission(activity.readStoragePermission);
            }
        }
    }

    private static void onCameraOptionClick(SignUpWithExtraFieldsActivity activity, View view) {
        activity.imageDialog.dismiss();
        if (AppUtils.hasCameraPermission(activity)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Launches only when some app can handle the capture intent; otherwise the tap does
            // nothing.
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = AppUtils.createImageFile(activity);
                } catch (IOException e) {
                    // Without a photo file the camera is not started
                }
                if (photoFile != null) {
                    // The path is stored before launching, because the TakePicture result carries
                    // only a success flag and not the file location.
                    activity.takePhotoPath = photoFile.getAbsolutePath();
                    // The authority is the package name plus ".provider"; FileProvider fails
                    // unless it matches a provider declared in the manifest.
                    Uri photoURI = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                    activity.takePicture.launch(photoURI);
                }
            }
        } else {
            activity.cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    private static void onGalleryOptionClick(SignUpWithExtraFieldsActivity activity, View view) {
        activity.imageDialog.dismiss();
        if (AppUtils.hasStoragePermission(activity)) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            activity.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
        } else {
            AppUtils.requestStoragePermission(activity.readStoragePermission);
        }
    }

    static void onCropResult(SignUpWithExtraFieldsActivity activity, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            // Keeps the cropper's content Uri, which is what signUpFull later checks to decide
            // whether to upload first.
            activity.imageUri = result.getUriContent();
            activity.binding.photoStatusText.setVisibility(View.VISIBLE);
            activity.binding.photoStatusText.setText("Photo Attached");
        } else {
            Throwable error = result.getError();
            // If the result holds no error, the message ends with the text "null".
            Toast.makeText(activity, "Failed to crop image: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
        }
    }

    private static void openTermsConditions(SignUpWithExtraFieldsActivity activity, View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://terms.example/terms-conditions/"));
        activity.startActivity(i);
    }

    private static void onBackClick(SignUpWithExtraFieldsActivity activity, View view) {
        activity.finish();
    }

    private static void onSignInClick(SignUpWithExtraFieldsActivity activity, View view) {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.finish();
        // finish only marks this activity to close, so the sign-in screen still starts from its
        // context.
        activity.startActivity(intent);
    }

    private static void onSignUpClick(SignUpWithExtraFieldsActivity activity, View view) {
        // The terms checkbox gates everything: without it, neither the keyboard nor validation nor
        // sign-up runs.
        if (activity.binding.termsCheckBox.isChecked()) {
            AppUtils.hideKeyboard(activity);
            if (activity.validateData()) {
                activity.signUpFull();
            }
        } else {
            Snackbar.make(activity.binding.getRoot(), "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
        }
    }

    private static void onDialPhoneClick(SignUpWithExtraFieldsActivity activity, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:5550100199"));
        activity.startActivity(intent);
    }

    static void onTakePictureResult(SignUpWithExtraFieldsActivity activity, boolean success) {
        if (success) {
            // Uses the path saved in onCameraOptionClick, or the one restored in onCreate after
            // recreation, and crops from a file Uri.
            File file = new File(activity.takePhotoPath);
            activity.startCrop(Uri.fromFile(file));
        } else {
            Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
        }
    }

    static void onGalleryResult(SignUpWithExtraFieldsActivity activity, ActivityResult result) {
        Intent intent = result.getData();
        // A null data intent, as when the picker is cancelled, ends the flow with no message. A
        // returned intent without a Uri shows a failure toast.
        if (intent != null) {
            Uri imageUri = intent.getData();
            Uri imageUri2 = imageUri;
            if (imageUri2 != null) {
                activity.startCrop(imageUri2);
            } else {
                Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    static void onCameraPermissionResult(SignUpWithExtraFieldsActivity activity, boolean isGranted) {
        // On denial, a message is shown and the same permission is requested again, once. A grant
        // does nothing here: the user taps again to continue.
        if (!isGranted) {
            Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
            if (!activity.cameraPermissionRetried) {
                activity.cameraPermissionRetried = true;
                AppUtils.requestCameraPermission(activity.cameraPermission);
            }
        }
    }

    static void onStoragePermissionResult(SignUpWithExtraFieldsActivity activity, boolean isGranted) {
        // Same one-retry pattern as the camera case, with its own flag, so each permission can be
        // re-requested once on its own.
        if (!isGranted) {
            Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
            if (!activity.storagePermissionRetried) {
                activity.storagePermissionRetried = true;
                AppUtils.requestStoragePermission(activity.readStoragePermission);
            }
        }
    }

    /**
     * Returns null until info1AsSpinner has run.
     */
    public final Spinner getInfo1spinner() {
        return this.info1spinner;
    }

    public final void setInfo1spinner(Spinner spinner) {
        this.info1spinner = spinner;
    }
}
