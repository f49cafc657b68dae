package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SignUpFlowTest;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app on a phone of 360 x 740 dp, laid out and drawn as on a device: from the start, each way in is taken by a touch
 * at the centre of its control (sign-in choices, the OTP screen to the sign-up form, contact dialog, each home tile and
 * shortcut, a note's PDF, a course's buy sheet), and
 * on each screen reached every control that the code listens to has a size, lies on the screen (scrolled to, where it
 * scrolls) and is the view that a touch there reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private final List<String> faults = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void eachWayInFromTheStartIsOnTheScreenAndTakesATouch() throws Exception {
        Appx app = (Appx) RuntimeEnvironment.getApplication();
        LoginPrefs.instance = null;
        Backend.online();
        Activity opening = AppStartTest.launch(app);
        usable(opening);
        Activity otp = opens(opening, R.id.bottomSignInBtn);
        usable(otp);
        ((EditText) otp.findViewById(R.id.otpPhoneInput)).setText("9812300457");
        touch(otp.findViewById(R.id.otpSendButton));
        assertTrue(Backend.waitFor(() -> otp.findViewById(R.id.otpVerifyButton).isShown()));
        ((EditText) otp.findViewById(R.id.otpCodeInput)).setText(SignUpFlowTest.otpSentTo("9812300457"));
        touch(otp.findViewById(R.id.otpVerifyButton));
        usable(form(otp));
        usable(opens(opening, R.id.bottomSignUpBtn));
        touch(opening.findViewById(R.id.callUsTextView));
        usable(ShadowDialog.getLatestDialog());

        Backend.online();
        Backend.signedIn("Meera Pillai", "meera.pillai@mailbox.test", "9812300456", "Walk#360");
        Activity home = AppStartTest.launch(app);
        assertEquals("MainActivity", home.getClass().getSimpleName());
        usable(home);
        RecyclerView tiles = home.findViewById(R.id.r_v_tiles);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            Activity shown = opens(home, tiles.getChildAt(i));
            usable(shown);
            // a note's row opens the PDF viewer
            if (shown.getClass().getSimpleName().equals("PDFNotesDynamicActivity")) {
                usable(opens(shown, ((RecyclerView) shown.findViewById(R.id.pdfNotesList)).getChildAt(0).findViewById(R.id.container)));
            }
        }
        ViewGroup shortcuts = home.findViewById(R.id.home_shortcuts);
        Activity courses = null;
        for (int i = 0; i < shortcuts.getChildCount(); i++) {
            Activity shown = opens(home, shortcuts.getChildAt(i));
            usable(shown);
            if (shown.getClass().getSimpleName().equals("CourseActivity")) courses = shown;
        }
        assertNotNull(courses);
        RecyclerView rows = courses.findViewById(R.id.courseList);
        touch(rows.getChildAt(0).findViewById(R.id.buy_button));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        usable(pay);
        assertEquals("", String.join("\n", faults));
    }

    /** Touches the control and opens the screen that the touch started. */
    private Activity opens(Activity from, int control) throws Exception {
        return opens(from, from.findViewById(control));
    }

    private Activity opens(Activity from, View control) throws Exception {
        touch(control);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a touch on " + name(control) + " in " + from.getClass().getSimpleName() + " opened nothing", next);
        return open(next);
    }

    private static Activity open(Intent next) throws Exception {
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return shown;
    }

    /** The sign-up form that the verified OTP screen started. */
    private Activity form(Activity otp) throws Exception {
        assertTrue(Backend.waitFor(otp::isFinishing));
        Activity shown = open(shadowOf(otp).getNextStartedActivity());
        assertEquals("SignUpActivity", shown.getClass().getSimpleName());
        return shown;
    }

    /** A touch at the centre of the control, as a finger gives it: down, then up. */
    private void touch(View control) throws Exception {
        View root = control.getRootView();
        placed(control.getContext().getClass().getSimpleName(), control, root);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private void usable(Activity screen) throws Exception {
        usable(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    private void usable(Dialog dialog) throws Exception {
        usable("a dialog", dialog.getWindow().getDecorView());
    }

    /** Every control that the code listens to on this screen has a size, lies on the screen and takes a touch. */
    private void usable(String screen, View root) throws Exception {
        settle();
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View control : controls) if (control.isShown()) placed(screen, control, root);
    }

    private void placed(String screen, View control, View root) {
        String where = screen + ": " + name(control);
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            faults.add(where + " is 0 px");
        } else if (at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > root.getWidth() + 1 || at[1] + control.getHeight() > root.getHeight() + 1) {
            faults.add(where + " is off the screen at " + at[0] + "," + at[1]);
        } else {
            View reached = reached(root, at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2);
            if (reached != control && !inside(reached, control)) faults.add(where + " is covered by " + (reached == null ? "nothing" : name(reached)));
        }
    }

    private static void controls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), out);
    }

    /** The view that a touch at x, y in the window goes to: the top child under it that takes touches, as ViewGroup dispatches. */
    private static View reached(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = reached(group.getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        return view.isClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (Object parent = view == null ? null : view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) return true;
        }
        return false;
    }

    private static String name(View view) {
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        return view instanceof android.widget.TextView ? id + " \"" + ((android.widget.TextView) view).getText() + "\"" : id;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
