/*
 * Exercises each sign-up form against the backend, which is started once for the class. The forms
 * are: the OTP sign-up screen handing its number to the body-details form, the form with extra
 * fields, the country-driven dropdown form, the verified-number form, and the dropdown form with
 * extra fields, including a cropped photo upload; Facebook sign-in through FirebaseAuth is covered
 * too. Each test fills views, clicks, and waits through Backend.waitFor. It then checks the result
 * code, LoginPrefs and the user record found by email in BackendServer's store. Most tests first
 * clear LoginPrefs.instance so static login state from earlier tests does not carry over.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.canhub.cropper.CropImage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.io.File;
import java.nio.file.Files;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-up forms: OTP sign-up to the body-details form, the form with extra fields, the dropdown form; Facebook's sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Scans the store's users under the BackendServer class lock and returns the first whose email
     * equals the argument. Users without an email field are skipped. It returns null when there is
     * no users array or no match, which the extra-fields test relies on to show that no account
     * was made.
     */
    private static JsonObject userWithEmail(String email) {
        synchronized (backend.BackendServer.class) {
            if (!backend.BackendServer.store.has("users")) return null;
            for (JsonElement u : backend.BackendServer.store.getAsJsonArray("users")) {
                JsonElement e = u.getAsJsonObject().get("email");
                if (e != null && email.equals(e.getAsString())) return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a view under root shows text (a Snackbar's message is laid in the screen's content). */
    private static boolean shows(View root, String text) {
        // contentEquals compares the characters of the CharSequence getText returns, so styled
        // text matches a plain String; the search goes depth first and stops at the first hit.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Every id passed here must name an EditText, or the cast throws ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void otpSignUpLeadsToTheBodyDetailsForm() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        OTPSignUpActivity otp = Robolectric.buildActivity(OTPSignUpActivity.class).setup().get();
        // A five-digit number is refused before any code is sent, with the message shown in the
        // window's views.
        type(otp, R.id.otp_sign_up_phone, "12345");
        otp.findViewById(R.id.otp_sign_up_send).performClick();
        assertTrue(Backend.waitFor(() -> shows(otp.getWindow().getDecorView(), "Please enter a valid phone number")));
        type(otp, R.id.otp_sign_up_phone, "9000000401");
        otp.findViewById(R.id.otp_sign_up_send).performClick();
        assertTrue(Backend.waitFor(() -> otp.findViewById(R.id.otp_sign_up_verify).getVisibility() == View.VISIBLE));
        // The code typed is the one AccountScreensTest.otpSentTo returns for this same number.
        type(otp, R.id.otp_sign_up_code, AccountScreensTest.otpSentTo("9000000401"));
        otp.findViewById(R.id.otp_sign_up_verify).performClick();
        assertTrue(Backend.waitFor(otp::isFinishing));
        Intent form = shadowOf(otp).getNextStartedActivity();
        assertEquals(NewSignUpActivity.class.getName(), form.getComponent().getClassName());
        // The forward-result flag lets the body-details form's result reach whatever started the
        // OTP screen.
        assertTrue((form.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

        NewSignUpActivity signUp = Robolectric.buildActivity(NewSignUpActivity.class, form).setup().get();
        // The form arrives with the verified number already filled in from the OTP screen's
        // intent.
        assertEquals("9000000401", ((EditText) signUp.findViewById(R.id.new_sign_up_phone)).getText().toString());
        type(signUp, R.id.new_sign_up_email, "tara@example.org");
        type(signUp, R.id.new_sign_up_password, "secret401");
        signUp.findViewById(R.id.new_sign_up_button).performClick();
        // The missing name is caught on the click itself, with a toast and no wait, before any
        // request is made.
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.new_sign_up_name, "Tara Singh");
        type(signUp, R.id.new_sign_up_height, "170");
        signUp.findViewById(R.id.new_sign_up_button).performClick();
        assertTrue(Backend.waitFor(signUp::isFinishing));
        assertEquals(OpeningActivity.LoginResultCode, shadowOf((Activity) signUp).getResultCode());
        // The height typed into the form is stored on the new user as the string "170".
        assertEquals("170", userWithEmail("tara@example.org").get("height").getAsString());
        assertEquals("tara@example.org", LoginPrefs.getInstance().getEmailId());
    }

    @Test
    public void formWithExtraFieldsMakesTheAccount() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        SignUpWithExtraFieldsActivity signUp = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        type(signUp, R.id.phone_input, "9000000402");
        type(signUp, R.id.email_input, "uma@example.org");
        type(signUp, R.id.password_input, "secret402");
        ((Spinner) signUp.findViewById(R.id.state_spinner)).setSelection(1);
        ((CheckBox) signUp.findViewById(R.id.terms_check_box)).setChecked(true);
        signUp.findViewById(R.id.sign_up_button).performClick();
        // This form's name check uses its own wording and shows it in the window rather than as a
        // toast.
        assertTrue(Backend.waitFor(() -> shows(signUp.getWindow().getDecorView(), "Please enter a valid name")));
        // The refused submission leaves no user with this email.
        assertEquals(null, userWithEmail("uma@example.org"));

        type(signUp, R.id.name_input, "Uma Rao");
        signUp.findViewById(R.id.sign_up_button).performClick();
        assertTrue(Backend.waitFor(signUp::isFinishing));
        assertEquals(OpeningActivity.LoginResultCode, shadowOf((Activity) signUp).getResultCode());
        assertEquals("Uma Rao", userWithEmail("uma@example.org").get("name").getAsString());
    }

    @Test
    public void dropdownFormOffersTheStatesAndCollegesOfTheChosenCountry() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // The verified number comes in as the "phone" extra instead of being typed.
        NewOTPSignUpDropdownAcitivty signUp = Robolectric.buildActivity(NewOTPSignUpDropdownAcitivty.class,
                new Intent().putExtra("phone", "9000000403")).setup().get();
        signUp.binding.countrySpinner.setSelection(1);
        // Idling the main looper runs the selection callbacks a Spinner posts there, so the
        // country choice has filled the state list before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After choosing the country at position 1, position 1 of the state list must be "Delhi";
        // the same idling follows each later choice.
        assertEquals("Delhi", signUp.binding.stateSpinner.getAdapter().getItem(1));
        signUp.binding.stateSpinner.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        signUp.binding.collegeSpinner.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(signUp, R.id.dropdown_name, "Vikram");
        type(signUp, R.id.dropdown_email, "vikram@example.org");
        type(signUp, R.id.dropdown_password, "secret403");
        signUp.findViewById(R.id.dropdown_sign_up).performClick();
        assertTrue(Backend.waitFor(signUp::isFinishing));
        JsonObject user = userWithEmail("vikram@example.org");
        assertNotNull(user);
        assertEquals("9000000403", user.get("phone").getAsString());
        assertEquals("Delhi", user.get("state").getAsString());
        // The chosen college is saved under the user's info_4 field.
        assertEquals("Delhi College", user.get("info_4").getAsString());
        assertFalse("-2".equals(LoginPrefs.getInstance().getUserId()));
    }

    @Test
    public void facebookSignInIsRefusedUnlessTheSignInServiceSignsIn() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // Signing FirebaseAuth out first leaves no signed-in user, so the first attempt below must
        // fail.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        com.facebook.AccessToken token = new com.facebook.AccessToken("fb-token", "app-id", "fb-user", null, null, null,
                com.facebook.AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, new Intent()).setup().get();
        SignUpActivity.callHandleFacebookAccessToken(signUp, token);
        // Without a FirebaseAuth user, the sign-up screen shows the unknown-error toast and stays
        // open.
        assertTrue(Backend.waitFor(() -> ShadowToast.showedToast(signUp.getString(R.string.some_unknown_error))));
        assertFalse(signUp.isFinishing());

        // signInForTest gives FirebaseAuth a user with id fb-user, name Neha and this email before
        // the same token is handed to the sign-in screen.
        com.google.firebase.auth.FirebaseAuth.getInstance().signInForTest("fb-user", "Neha", "neha@example.org", null);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent()).setup().get();
        SignInActivity.callHandleFacebookAccessToken(signIn, token);
        assertTrue(Backend.waitFor(signIn::isFinishing));
        // Signs out again before the checks, so the signed-in user does not leak into later tests
        // even if an assertion fails.
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
        assertEquals(OpeningActivity.LoginResultCode, shadowOf((Activity) signIn).getResultCode());
        // The server keeps the Firebase user's name under user_name.
        assertEquals("Neha", userWithEmail("neha@example.org").get("user_name").getAsString());
        assertEquals("neha@example.org", LoginPrefs.getInstance().getEmailId());
    }

    @Test
    public void verifiedNumbersFormNeedsAState() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        NewOTPSignUpActivity signUp = Robolectric.buildActivity(NewOTPSignUpActivity.class, new Intent().putExtra("phone", "9000000404")).setup().get();
        type(signUp, R.id.otp_form_name, "Zoya");
        type(signUp, R.id.otp_form_email, "zoya@example.org");
        type(signUp, R.id.otp_form_password, "secret404");
        Spinner states = signUp.findViewById(R.id.state_spinner);
        // Position 0 of the state list is disabled, so it cannot be picked as a state, and leaving
        // it selected makes the click below fail with a toast.
        assertFalse(((android.widget.BaseAdapter) states.getAdapter()).isEnabled(0));
        signUp.findViewById(R.id.otp_form_sign_up).performClick();
        assertEquals("Please select your state", ShadowToast.getTextOfLatestToast());
        states.setSelection(2);
        signUp.findViewById(R.id.otp_form_sign_up).performClick();
        assertTrue(Backend.waitFor(signUp::isFinishing));
        assertEquals(OpeningActivity.LoginResultCode, shadowOf((Activity) signUp).getResultCode());
        JsonObject user = userWithEmail("zoya@example.org");
        assertEquals("9000000404", user.get("phone").getAsString());
        // The stored state is whatever text sits at position 2 of the list, compared as shown
        // rather than as a fixed name.
        assertEquals(states.getItemAtPosition(2), user.get("state").getAsString());
    }

    @Test
    public void formWithDropdownExtraFieldsMakesTheAccount() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        SignUpWithDropdownExtraFieldsActivity signUp = Robolectric.buildActivity(SignUpWithDropdownExtraFieldsActivity.class).setup().get();
        bindings.ActivitySignUpDropdownBinding form = signUp.binding;
        form.nameEditText.setText("Kavya");
        form.phoneEditText.setText("9000000405");
        form.emailEditText.setText("kavya@example.org");
        form.passwordEditText.setText("secret405");
        form.termsCheckBox.setChecked(true);
        // Each of the seven spinners is set to position 1 in turn, with the main looper idled
        // after each so its selection callback runs before the next spinner is set.
        for (Spinner spinner : new Spinner[]{form.countrySpinner, form.stateSpinner, form.districtSpinner, form.collegeNameSpinner,
                form.programSpinner, form.collegeYearSpinner, form.batchSpinner}) {
            spinner.setSelection(1);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        form.signUpButton.performClick();
        assertTrue(Backend.waitFor(signUp::isFinishing));
        JsonObject user = userWithEmail("kavya@example.org");
        assertEquals("Kavya", user.get("name").getAsString());
        assertEquals("9000000405", user.get("phone").getAsString());
        // Position 1 through the chain gives district "New Delhi" and college "Delhi College" in
        // info_4.
        assertEquals("New Delhi", user.get("district").getAsString());
        assertEquals("Delhi College", user.get("info_4").getAsString());
    }

    @Test
    public void dropdownFormSendsTheUploadedPhotosAddress() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // Grants camera and image-reading permissions beforehand so the test never has to answer a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // The picked and cropped files hold different text, so the check on the uploaded text
        // shows which of the two was sent.
        Files.write(photo.toPath(), "the picked photo".getBytes());
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face-cropped.jpg");
        Files.write(cropped.toPath(), "the cropped photo".getBytes());
        SignUpWithDropdownExtraFieldsActivity signUp = Robolectric.buildActivity(SignUpWithDropdownExtraFieldsActivity.class).setup().get();
        bindings.ActivitySignUpDropdownBinding form = signUp.binding;
        form.nameEditText.setText("Ishaan");
        form.phoneEditText.setText("9000000406");
        form.emailEditText.setText("ishaan@example.org");
        form.passwordEditText.setText("secret406");
        form.termsCheckBox.setChecked(true);
        for (Spinner spinner : new Spinner[]{form.countrySpinner, form.stateSpinner, form.districtSpinner, form.collegeNameSpinner,
                form.programSpinner, form.collegeYearSpinner, form.batchSpinner}) {
            spinner.setSelection(1);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        form.uploadPhotoButton.performClick();
        // The upload button opens a dialog, and choosing its gallery option starts the image
        // picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_option).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent pick = shadowOf(signUp).getNextStartedActivityForResult().intent;
        // Returns the picked file's Uri as the picker's result, after which the screen starts the
        // crop step.
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(signUp).getNextStartedActivityForResult().intent;
        // Hands back a CropImage.ActivityResult whose original Uri is the picked file and whose
        // result Uri is the cropped one.
        shadowOf(signUp).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(cropped), null, new float[0], new Rect(), 0, new Rect(), 1)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Photo Attached", form.photoStatusTextView.getText().toString());

        form.signUpButton.performClick();
        assertTrue(Backend.waitFor(signUp::isFinishing));
        JsonObject upload;
        synchronized (backend.BackendServer.class) {
            com.google.gson.JsonArray uploads = backend.BackendServer.store.getAsJsonArray("uploads");
            // The newest upload is the last element of the uploads array, read under the same
            // class lock.
            upload = uploads.get(uploads.size() - 1).getAsJsonObject();
        }
        // The uploaded body must be the cropped file's text, not the picked file's.
        assertEquals("the cropped photo", upload.get("text").getAsString());
        // The expected address is the api.base.url system property followed by "uploads/" and the
        // stored file name, so a base B and a file name a.jpg give B + "uploads/a.jpg". Comparing
        // against a JsonPrimitive makes a missing field fail the assertion rather than throw.
        assertEquals(new JsonPrimitive(System.getProperty("api.base.url") + "uploads/" + upload.get("fileName").getAsString()),
                userWithEmail("ishaan@example.org").get("file_image_url"));
    }
}
