package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A subjective test opened from its notification: the screen loads it from the server, and its main action turns to the attempt tab. */
@RunWith(RobolectricTestRunner.class)
public class TestSubjectiveTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static String text(TestSubjectiveActivity screen, int id) {
        View view = screen.findViewById(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void notificationOpensTheTestAndItsMainActionTurnsToTheAttemptTab() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        TestSubjectiveActivity screen = Robolectric.buildActivity(TestSubjectiveActivity.class,
                new Intent().putExtra("is_notification", true).putExtra("id", "41")).setup().get();
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), Backend.waitFor(() -> text(screen, R.id.main_button) != null));
        assertEquals("Essay Writing: Climate Change", text(screen, R.id.screenTitle));
        assertEquals("Attempt Test", text(screen, R.id.main_button));
        assertEquals(0, screen.binding.viewPager.getCurrentItem());

        screen.findViewById(R.id.main_button).performClick();
        assertTrue(Backend.waitFor(() -> screen.binding.viewPager.getCurrentItem() == 1 && text(screen, R.id.main_button) == null));
    }
}
