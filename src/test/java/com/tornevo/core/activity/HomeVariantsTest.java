/*
 * Puts HomeFragment, MainHomeFragment and PopUpFragment straight into MainActivity's homeFrame and
 * clicks their entries. Each started intent is read as a class name or, for an implicit intent, as
 * its action. HomeFragment's contact entries and courses title, MainHomeFragment's menu and second
 * item, and the pop-up's title are checked against the screens they start; one menu entry also
 * switches the stored language.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import app.ui.HomeFragment;
import app.ui.MainHomeFragment;
import app.ui.PopUpFragment;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home variants HomeFragment and MainHomeFragment and the home pop-up (no screen of this version hosts them): their entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeVariantsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signedIn() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Meera", "meera@example.org", "9000000042", "secret42");
    }

    /**
     * replace swaps out whatever MainActivity put in homeFrame, and commitNow attaches the
     * fragment before returning, so its view and binding can be used at once.
     */
    private static MainActivity host(Fragment fragment) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.homeFrame, fragment).commitNow();
        return home;
    }

    private static String opened(MainActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The dial entry starts an intent with no component, so its action is returned for
        // comparison.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void contactHomeEntriesOpenTheirScreens() {
        HomeFragment fragment = new HomeFragment();
        MainActivity home = host(fragment);
        ViewGroup contacts = fragment.getView().findViewById(R.id.home_contacts);
        contacts.getChildAt(0).performClick();
        assertEquals(AddDoubtActivity.class.getName(), opened(home));
        contacts.getChildAt(1).performClick();
        assertEquals(TestimonialActivity.class.getName(), opened(home));
        contacts.getChildAt(2).performClick();
        assertEquals(Intent.ACTION_DIAL, opened(home));

        // The binding field is read directly to reach the courses title.
        fragment.binding.firstCoursesTitle.performClick();
        Intent courses = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderCoursesActivity.class.getName(), courses.getComponent().getClassName());
        assertEquals("Our Courses", courses.getStringExtra("title"));
    }

    @Test
    public void mainHomeMenuOpensTestimonialsAndTurnsTheLanguage() {
        MainHomeFragment fragment = new MainHomeFragment();
        MainActivity home = host(fragment);
        ViewGroup menu = fragment.getView().findViewById(R.id.main_home_menu);
        menu.getChildAt(2).performClick();
        assertEquals(TestimonialActivity.class.getName(), opened(home));
        fragment.binding.secondItem.performClick();
        assertEquals(FolderCoursesActivity.class.getName(), opened(home));

        // Menu entry 3 stores "hi" as LANGUAGE and restarts MainActivity; "en" is only the default
        // for a missing key.
        menu.getChildAt(3).performClick();
        assertEquals("hi", AppUtils.getPreferences(home).getString("LANGUAGE", "en"));
        assertEquals(MainActivity.class.getName(), opened(home));
    }

    @Test
    public void aPopUpOpensWhatItsTypeNames() {
        PopUpFragment fragment = new PopUpFragment();
        Bundle args = new Bundle();
        args.putString("title", "New batch: enrol now");
        // typeFlag "4" is expected to lead to CourseActivity.
        args.putString("typeFlag", "4");
        fragment.setArguments(args);
        MainActivity home = host(fragment);
        // The pop-up shows as a dialog, so its views are looked up on the latest dialog instead of
        // on the fragment's view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.pop_up_title);
        assertEquals("New batch: enrol now", title.getText().toString());
        title.performClick();
        // Clicking the title is expected both to dismiss the dialog and to start the screen.
        assertFalse(dialog.isShowing());
        assertEquals(CourseActivity.class.getName(), opened(home));
    }
}
