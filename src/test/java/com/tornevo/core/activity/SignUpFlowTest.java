/*
 * Drives registration end to end under Robolectric. The opening screen starts the OTP screen for a
 * result. A wrong code is refused, and the right code, read from the backend's store by otpSentTo,
 * opens the sign-up form. The form's result is then fed back to the opening screen, which must
 * start the home. A second test submits the form without a name and checks that the message
 * appears and nothing reaches the store. await and shows turn polled conditions into assertions,
 * and the backend is started once for the class.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.util.function.BooleanSupplier;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new learner registers from the opening screen: the OTP screen verifies the phone number with the server's OTP, the sign-up form makes the account, and the home opens. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test in the class, so both tests share one backend and its store.
        TestBackend.start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Wraps Backend.waitFor in an assertion whose failure message carries the latest toast's
        // text, so a stalled wait shows what the app last reported.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), Backend.waitFor(done));
    }

    /** The OTP that the backend stand-in sent to the phone. */
    public static String otpSentTo(String phone) {
        // Reads the shared store while holding the BackendServer class lock and returns the first
        // OTP entry whose phone matches; null when no code was recorded for that number.
        synchronized (backend.BackendServer.class) {
            for (JsonElement o : backend.BackendServer.store.getAsJsonArray("otps")) {
                if (o.getAsJsonObject().get("phone").getAsString().equals(phone)) return o.getAsJsonObject().get("otp").getAsString();
            }
        }
        return null;
    }

    @Test
    public void otpThenSignUpFormMakesTheAccount() throws Exception {
        // Clears the static LoginPrefs.instance, state that would otherwise carry over from
        // earlier tests in the same JVM.
        LoginPrefs.instance = null;
        Backend.online();
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        opening.findViewById(R.id.otpRegister).performClick();
        // The started intent is kept because receiveResult further down needs this same intent to
        // route the result back to this request.
        Intent register = shadowOf(opening).getNextStartedActivityForResult().intent;
        OTPSignInActivity otp = Robolectric.buildActivity(OTPSignInActivity.class, register).setup().get();
        ((EditText) otp.findViewById(R.id.otpPhoneInput)).setText("9000000007");
        otp.findViewById(R.id.otpSendButton).performClick();
        await(() -> otp.findViewById(R.id.otpVerifyButton).getVisibility() == View.VISIBLE);

        // The wrong code typed next can never match the sent one: if the server sent "000000" the
        // test types "111111", otherwise it types "000000".
        String sent = otpSentTo("9000000007");
        ((EditText) otp.findViewById(R.id.otpCodeInput)).setText("000000".equals(sent) ? "111111" : "000000");
        otp.findViewById(R.id.otpVerifyButton).performClick();
        await(() -> ShadowToast.showedToast("Incorrect OTP"));
        // A refused code must leave the OTP screen open so the user can try again.
        assertFalse(otp.isFinishing());

        ((EditText) otp.findViewById(R.id.otpCodeInput)).setText(sent);
        otp.findViewById(R.id.otpVerifyButton).performClick();
        await(otp::isFinishing);
        // With FLAG_ACTIVITY_FORWARD_RESULT, the sign-up form's result goes to the opening screen
        // that started the OTP screen, not to the OTP screen itself.
        Intent form = shadowOf(otp).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), form.getComponent().getClassName());
        assertTrue((form.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, form).setup().get();
        ((EditText) signUp.findViewById(R.id.name_input)).setText("Ravi Kumar");
        ((EditText) signUp.findViewById(R.id.phone_input)).setText("9000000007");
        ((EditText) signUp.findViewById(R.id.email_input)).setText("ravi@example.org");
        ((EditText) signUp.findViewById(R.id.password_input)).setText("secret7");
        ((Spinner) signUp.findViewById(R.id.state_spinner)).setSelection(1);
        ((CheckBox) signUp.findViewById(R.id.terms_check_box)).setChecked(true);
        signUp.findViewById(R.id.sign_up_button).performClick();
        await(signUp::isFinishing);

        // The finished form must report OpeningActivity.LoginResultCode and have saved the typed
        // email in LoginPrefs.
        assertEquals(OpeningActivity.LoginResultCode, shadowOf((Activity) signUp).getResultCode());
        assertEquals("ravi@example.org", LoginPrefs.getInstance().getEmailId());
        assertNotEquals("-2", LoginPrefs.getInstance().getUserId());
        // the form's result, forwarded past the OTP screen, reaches the opening screen, which opens the home
        shadowOf(opening).receiveResult(register, shadowOf((Activity) signUp).getResultCode(), shadowOf((Activity) signUp).getResultIntent());
        assertEquals(MainActivity.class.getName(), shadowOf(opening).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whether a view under root shows text (a Snackbar's message is laid in the screen's content). */
    private static boolean shows(View root, String text) {
        // contentEquals compares the characters of whatever CharSequence getText returns, so
        // styled text still matches a plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            // Searches children depth first and stops at the first match.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void formWithoutANameShowsTheCodesMessageAndMakesNoAccount() throws Exception {
        Backend.online();
        // An empty intent opens the form on its own, with no OTP step before it.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, new Intent()).setup().get();
        ((EditText) signUp.findViewById(R.id.phone_input)).setText("9000000008");
        ((EditText) signUp.findViewById(R.id.email_input)).setText("noname@example.org");
        ((EditText) signUp.findViewById(R.id.password_input)).setText("secret8");
        ((Spinner) signUp.findViewById(R.id.state_spinner)).setSelection(1);
        ((CheckBox) signUp.findViewById(R.id.terms_check_box)).setChecked(true);
        signUp.findViewById(R.id.sign_up_button).performClick();
        // The name check's message is looked for among the window's views, not among toasts.
        assertTrue(Backend.waitFor(() -> shows(signUp.getWindow().getDecorView(), "Please enter your name")));
        assertFalse(signUp.isFinishing());
        // Searching the whole serialised store for the email shows that no record of any kind was
        // written for this submission.
        assertFalse(backend.BackendServer.store.toString().contains("noname@example.org"));
    }
}
