/*
 * Tests the category-driven course screens. Each test seeds a category and a course, opens a host
 * activity or adds CategoryFragment to one, taps a row matched by its text, and follows the result
 * into a fragment found by tag, a payment dialog, or a started intent. The backend is started once
 * per class rather than per test, and each test uses its own ids and category names. Every test
 * signs in again after LoginPrefs.instance is nulled.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.CourseViewModel;

import backend.BackendServer;
import fragments.CategoryFragment;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Course categories: the Google Drive categories and their courses, the category cards and their courses, and the OTT course page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CourseCategoryPagesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void learner() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Tara", "tara.pages@example.org", "9000000428", "secret428");
    }

    private static RecyclerView list(Fragment page, int id) throws Exception {
        // Fails the test if the fragment's view never appears, and only then looks up the list
        // inside it.
        assertTrue(Backend.waitFor(() -> page.getView() != null));
        return page.getView().findViewById(id);
    }

    private static void tapRow(RecyclerView list, int textId, String text, int clickId) throws Exception {
        // Waits until some row shows the text and puts the row texts in the failure message.
        assertTrue(Backend.rowTexts(list, textId).toString(), Backend.waitFor(() -> Backend.rowTexts(list, textId).contains(text)));
        android.view.View row = list.getChildAt(Backend.rowTexts(list, textId).indexOf(text));
        (clickId == 0 ? row : row.findViewById(clickId)).performClick();
    }

    @Test
    public void aDriveCategoryListsItsDriveCoursesAndOneOffersItsPayment() throws Exception {
        Backend.add("categories", Backend.record("{'id':'4201','examCategory':'Drive Science','logo':''}"));
        Backend.add("courses", Backend.record("{'id':'4202','title':'Drive Chemistry','courseName':'Drive Chemistry','examCategory':'Drive Science',"
                + "'teacherName':'Mira','isPaid':'0','price':'250'}"));
        GoogleDriveCourseActivity screen = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        // The host shows its category list in the fragment tagged GOOGLE_DRIVE.
        RecyclerView categories = list(screen.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE"), R.id.courseList);
        tapRow(categories, R.id.title_7, "Drive Science", R.id.card_5);

        assertTrue(Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY") != null));
        RecyclerView courses = list(screen.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY"), R.id.driveCourseList);
        // The drive course list's row is tapped on date_text_2, which opens the payment sheet.
        tapRow(courses, R.id.name_edit_text, "Drive Chemistry", R.id.date_text_2);
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment.isShowing());
        // the sheet names the course and shows its price on a Pay that can be tapped; Pay orders that price
        View pay = payment.findViewById(R.id.pay_now);
        // The Pay view must also have a nonzero size, so that it is laid out and tappable, not
        // just visible.
        assertTrue(Backend.waitFor(() -> pay.isShown() && pay.getWidth() > 0 && pay.getHeight() > 0));
        assertEquals("Drive Chemistry", ((TextView) payment.findViewById(R.id.sheet_title)).getText().toString());
        assertEquals("Pay ₹250", ((TextView) payment.findViewById(R.id.sheet_pay_text)).getText().toString());
        pay.performClick();
        // String.valueOf turns a missing orders key into "null", so the check keeps waiting
        // instead of throwing; it passes once an order for 4202 is stored.
        assertTrue(Backend.waitFor(() -> String.valueOf(BackendServer.store.get("orders")).contains("\"item_id\":\"4202\"")));
        assertTrue(String.valueOf(BackendServer.store.get("orders")).contains("\"amount\":\"250\""));
    }

    @Test
    public void aCategoryCardOpensItsCoursesAndACourseItsDetail() throws Exception {
        Backend.add("categories", Backend.record("{'id':'4203','examCategory':'Card Music','logo':''}"));
        Backend.add("courses", Backend.record("{'id':'4204','courseName':'Card Guitar','examCategory':'Card Music','isPaid':'0','price':'300'}"));
        GoogleDriveCourseActivity host = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        CategoryFragment categories = new CategoryFragment();
        // commitNow adds the fragment synchronously, so its view can be polled right away.
        host.getSupportFragmentManager().beginTransaction().add(R.id.ll_root, categories).commitNow();
        tapRow(list(categories, R.id.courseList), R.id.examName, "Card Music", R.id.examCardItem);

        assertTrue(Backend.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2") != null));
        RecyclerView courses = list(host.getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2"), R.id.courseList);
        // Clicks the course row itself, which starts CourseDetailActivity rather than a fragment.
        tapRow(courses, R.id.title_2, "Card Guitar", 0);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aCategoryCardsCoursesStayShownWhenTheScreenIsRecreated() throws Exception {
        Backend.add("categories", Backend.record("{'id':'4206','examCategory':'Card Dance','logo':''}"));
        Backend.add("courses", Backend.record("{'id':'4207','courseName':'Card Salsa','examCategory':'Card Dance','isPaid':'0','price':'300'}"));
        ActivityController<GoogleDriveCourseActivity> host = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup();
        CategoryFragment categories = new CategoryFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(R.id.ll_root, categories).commitNow();
        tapRow(list(categories, R.id.courseList), R.id.examName, "Card Dance", R.id.examCardItem);
        assertTrue(Backend.waitFor(() -> host.get().getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2") != null));

        // recreate() destroys and rebuilds the activity, so the restored COURSE_CATEGORY2 fragment
        // is looked up on the new activity's manager and must list its courses again.
        RecyclerView courses = list(host.recreate().get().getSupportFragmentManager().findFragmentByTag("COURSE_CATEGORY2"), R.id.courseList);
        assertTrue(Backend.rowTexts(courses, R.id.title_2).toString(), Backend.waitFor(() -> Backend.rowTexts(courses, R.id.title_2).contains("Card Salsa")));
    }

    @Test
    public void theOttPageAsksForAGoogleSignInToWatchAndSellsTheCourse() throws Exception {
        Backend.add("courses", Backend.record("{'id':'4205','courseName':'Ott Cinema','courseDescription':'Film making','isPaid':'0','price':'450'}"));
        // The view model is built directly from the application factory, and the course is
        // selected before the page is built; the page's name is then checked against that
        // selection.
        CourseViewModel courses = new androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory(org.robolectric.RuntimeEnvironment.getApplication()).create(CourseViewModel.class);
        courses.setSelectedCourse(new com.google.gson.Gson().fromJson("{'id':'4205','courseName':'Ott Cinema','courseDescription':'Film making','isPaid':'0','price':'450'}", com.tornevo.core.model.CourseModel.class));
        OttCourseDetailPage page = Robolectric.buildActivity(OttCourseDetailPage.class).setup().get();
        assertEquals("Ott Cinema", ((TextView) page.findViewById(R.id.ottName)).getText().toString());

        page.findViewById(R.id.ottWatch).performClick();
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the sign-in prompt only closes it; the second tap raises a new prompt.
        prompt.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(!prompt.isShowing());
        page.findViewById(R.id.ottWatch).performClick();
        androidx.appcompat.app.AlertDialog again = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting the prompt starts an activity for a result.
        assertTrue(shadowOf(page).getNextStartedActivityForResult() != null);

        page.findViewById(R.id.ottBuy).performClick();
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment.isShowing());
        // The payment sheet's total equals the course price of 450.
        assertEquals("₹450", ((TextView) payment.findViewById(R.id.total_price_text)).getText().toString());
    }
}
