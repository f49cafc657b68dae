/*
 * Seeds one user on the test server and taps the opening screen's button to start SignInActivity
 * for a result. The test fills the sign-in form and hands the result back to the opening screen by
 * hand. A wrong password must bring the error toast first. The right one must finish sign-in, make
 * the opening screen start the home and finish, and store the user's id.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A learner with an account signs in from the opening screen and lands on the home. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static JsonObject user(String email, String phone, String password) {
        JsonObject u = new JsonObject();
        // The id is built from the phone number, which the last assertion checks for.
        u.addProperty("id", "u-" + phone);
        u.addProperty("name", "Kiran");
        u.addProperty("email", email);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        return u;
    }

    @Test
    public void passwordSignInFromTheOpeningScreenEndsOnTheHome() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.add("users", user("kiran@example.org", "9000000021", "secret21"));
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        opening.findViewById(R.id.bottomSignUpBtn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(opening).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), started.intent.getComponent().getClassName());

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, started.intent).setup().get();
        // No ids are looked up for the form. The fields and button are found by position in the
        // content's first child: email, then password, then the button.
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("kiran@example.org");
        ((EditText) form.getChildAt(1)).setText("wrong");
        form.getChildAt(2).performClick();
        assertTrue(Backend.waitFor(() -> ShadowToast.showedToast("Invalid credentials")));

        ((EditText) form.getChildAt(1)).setText("secret21");
        form.getChildAt(2).performClick();
        assertTrue(Backend.waitFor(signIn::isFinishing));
        // The cast selects the shadowOf overload that returns a ShadowActivity, which exposes the
        // result set before finishing.
        ShadowActivity result = shadowOf((Activity) signIn);
        // Robolectric does not pass results between activities on its own, so the result is
        // delivered to the opening screen here.
        shadowOf(opening).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());

        assertEquals(MainActivity.class.getName(), shadowOf(opening).getNextStartedActivity().getComponent().getClassName());
        assertTrue(opening.isFinishing());
        assertEquals("u-9000000021", LoginPrefs.getInstance().getUserId());
    }
}
