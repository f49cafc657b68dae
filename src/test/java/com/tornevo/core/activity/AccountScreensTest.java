/*
 * Drives the account screens under Robolectric against a local test backend, which is started once
 * for the class. Each test clears LoginPrefs.instance, puts Backend online and seeds records. It
 * then builds each activity from the intent the previous screen started, so a broken hand-off
 * fails at the next getComponent or extra check. otpSentTo and the referral test read or edit the
 * server's store directly, holding the lock on the BackendServer class. Backend.waitFor covers
 * work that finishes asynchronously, and its boolean result is asserted.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.time.Duration;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Onboarding to the sign-in choices and an OTP sign-in; settings' profile and sign-out; the referral code and credits. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Runs once before any test here, so all three tests share one backend and its store.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Returns the OTP the backend recorded for a phone, or null if none matches; when several
     * entries match, the loop keeps overwriting, so the last in array order wins.
     */
    static String otpSentTo(String phone) {
        // Holds the lock on the BackendServer class while walking the shared store; the referral
        // test and CartTest take the same lock when they touch it.
        synchronized (backend.BackendServer.class) {
            String otp = null;
            for (JsonElement o : backend.BackendServer.store.getAsJsonArray("otps")) {
                if (o.getAsJsonObject().get("phone").getAsString().equals(phone)) otp = o.getAsJsonObject().get("otp").getAsString();
            }
            return otp;
        }
    }

    /**
     * Reads the current text of a view, which must be a TextView, as a plain String for equality
     * and endsWith checks.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void onboardingLeadsToAnOtpSignIn() throws Exception {
        // Clears the static LoginPrefs.instance so this test does not start with one an earlier
        // test left behind.
        LoginPrefs.instance = null;
        Backend.online();
        // Seeds the user the OTP sign-in should resolve to; its id and name are what LoginPrefs
        // must hold after verification.
        Backend.add("users", Backend.record("{'id': 'u-9000000301', 'name': 'Meena', 'phone': '9000000301', 'email': 'meena@example.org'}"));
        // setup() takes the activity through create, start and resume, so its views exist and its
        // click handlers are wired.
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        String first = text(onboarding, R.id.onboarding_text);
        // The first next-click must change the onboarding text; after the third click the screen
        // finishes and starts the sign-in choices.
        onboarding.findViewById(R.id.onboarding_next).performClick();
        assertFalse(first.equals(text(onboarding, R.id.onboarding_text)));
        onboarding.findViewById(R.id.onboarding_next).performClick();
        onboarding.findViewById(R.id.onboarding_next).performClick();
        assertTrue(onboarding.isFinishing());
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be read only once.
        Intent options = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(LoginOptionActivity.class.getName(), options.getComponent().getClassName());

        LoginOptionActivity option = Robolectric.buildActivity(LoginOptionActivity.class, options).setup().get();
        option.findViewById(R.id.login_option_email).performClick();
        // Because that read consumed the email route's intent, the next read after the mobile
        // click returns the mobile screen's intent.
        assertEquals(SignInActivity.class.getName(), shadowOf(option).getNextStartedActivity().getComponent().getClassName());
        option.findViewById(R.id.login_option_mobile).performClick();
        MobileNumberActivity mobile = Robolectric.buildActivity(MobileNumberActivity.class, shadowOf(option).getNextStartedActivity()).setup().get();
        ((EditText) mobile.findViewById(R.id.mobile_phone_input)).setText("90000");
        mobile.findViewById(R.id.mobile_continue_button).performClick();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        ((EditText) mobile.findViewById(R.id.mobile_phone_input)).setText("9000000301");
        mobile.findViewById(R.id.mobile_continue_button).performClick();
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume what the
        // next line takes.
        assertTrue(Backend.waitFor(() -> shadowOf(mobile).peekNextStartedActivity() != null));
        Intent otpScreen = shadowOf(mobile).getNextStartedActivity();
        assertEquals("9000000301", otpScreen.getStringExtra("phone"));

        OTPAuthenticationActivity otp = Robolectric.buildActivity(OTPAuthenticationActivity.class, otpScreen).setup().get();
        // Read after the OTP screen is built, so the code the backend recorded for this phone is
        // already present.
        String sent = otpSentTo("9000000301");
        ((EditText) otp.findViewById(R.id.otp_input)).setText("000000".equals(sent) ? "111111" : "000000");
        otp.findViewById(R.id.otp_verify_button).performClick();
        assertTrue(Backend.waitFor(() -> ShadowToast.showedToast("Incorrect OTP")));
        // A wrong code shows the "Incorrect OTP" toast and keeps the screen open for another try.
        assertFalse(otp.isFinishing());

        ((EditText) otp.findViewById(R.id.otp_input)).setText(sent);
        otp.findViewById(R.id.otp_verify_button).performClick();
        // The right code finishes the screen, starts MainActivity and stores the seeded user's id
        // and name.
        assertTrue(Backend.waitFor(otp::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u-9000000301", LoginPrefs.getInstance().getUserId());
        assertEquals("Meena", LoginPrefs.getInstance().getName());
    }

    @Test
    public void settingsShowTheProfileAndSignOutToTheOpeningScreen() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // Seeds a signed-in learner whose name, email and phone later appear in the profile text.
        Backend.signedIn("Farah", "farah@example.org", "9000000302", "secret302");
        // a bought course whose expiry alarm the course screen sets
        Backend.add("courses", Backend.record("{'id':'931','courseName':'Kite Making','price':'200','mrp':'200','isPaid':'0','expiryDate':'" + java.time.LocalDate.now().plusMonths(1) + "'}"));
        // The purchase row ties course 931 to the current user id, so the course screen treats it
        // as bought.
        Backend.add("purchases", Backend.record("{'item_id':'931','item_type':'1','user_id':'" + LoginPrefs.getInstance().getUserId() + "'}"));
        // Lets the shadow AlarmManager accept exact alarms; the wait below expects exactly one to
        // be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        Robolectric.buildActivity(CourseActivity.class).setup();
        assertTrue(Backend.waitFor(() -> shadowOf(alarms).getScheduledAlarms().size() == 1));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_profile).performClick();
        // The profile shows name, email and phone joined by newlines.
        assertEquals("Farah\nfarah@example.org\n9000000302", text(settings, R.id.setting_profile_text));

        settings.findViewById(R.id.setting_sign_out).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog and leave the user signed in; "-2" is the user id seen
        // after a confirmed sign-out.
        ask.findViewById(R.id.sign_out_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse("-2".equals(LoginPrefs.getInstance().getUserId()));

        settings.findViewById(R.id.setting_sign_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sign_out_confirm).performClick();
        // Runs main-looper tasks due within the next second, so the sign-out's posted work
        // completes before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent opening = shadowOf(settings).getNextStartedActivity();
        assertEquals(OpeningActivity.class.getName(), opening.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the opening screen replaces the whole task
        // rather than stacking on settings.
        assertTrue((opening.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("-2", LoginPrefs.getInstance().getUserId());
        // Signing out also cancels the course-expiry alarm scheduled above.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void referralShowsTheLearnersCodeAndCredits() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Gopal", "gopal@example.org", "9000000303", "secret303");
        // Edits the seeded user's server record in place, matched by email, so the referral
        // screen's fetch returns the code and credits.
        synchronized (backend.BackendServer.class) {
            for (JsonElement u : backend.BackendServer.store.getAsJsonArray("users")) {
                if ("gopal@example.org".equals(u.getAsJsonObject().get("email").getAsString())) {
                    u.getAsJsonObject().addProperty("referCode", "GOPAL303");
                    u.getAsJsonObject().addProperty("referCredits", "150");
                }
            }
        }
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class).setup().get();
        // Only the end of the text is checked, because the label may place other words before the
        // code.
        assertTrue(Backend.waitFor(() -> text(referral, R.id.referral_code_text).endsWith("GOPAL303")));
        assertEquals("Referral credits: 150", text(referral, R.id.referral_credits_text));

        referral.findViewById(R.id.referral_copy).performClick();
        ClipboardManager clipboard = referral.getSystemService(ClipboardManager.class);
        assertEquals("GOPAL303", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        referral.findViewById(R.id.referral_share).performClick();
        // Share starts a chooser; the actual share intent travels in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(referral).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("GOPAL303"));

        // a course's refer tab shows the same
        app.ui.ReferralFragment tab = new app.ui.ReferralFragment();
        // commitNow adds the fragment synchronously under the tag "refer" with no container, and
        // its own view is then read for the credits text.
        referral.getSupportFragmentManager().beginTransaction().add(tab, "refer").commitNow();
        assertTrue(Backend.waitFor(() -> ((TextView) tab.getView().findViewById(R.id.referral_credits_text)).getText().toString().equals("Referral credits: 150")));
    }
}
