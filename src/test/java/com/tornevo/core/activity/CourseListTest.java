/*
 * Robolectric tests that drive the course screen against the test backend. Each test first clears
 * LoginPrefs.instance, marks the backend online and signs a learner in, and only then builds
 * CourseActivity. The tests act on real views: rows of the courseList RecyclerView, the
 * COURSE_DETAIL and BOOK_ORDER_DETAIL fragments found by tag, and dialogs taken from ShadowDialog.
 * Results are checked through the activity's view models, the shadow AlarmManager and
 * NotificationManager, and BackendServer.store. The type and texts helpers fill an EditText and
 * gather every TextView's text under a view.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import network.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A signed-in learner opens the course screen: it lists the server's courses, and tapping one opens that course's details; a course bought with its book asks the delivery address, then the course and book together. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    /**
     * Runs before every test of this class, so TestBackend.start is called once per test here,
     * while CourseRoomsTest and CourseTabsTest call it once per class.
     */
    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void courseScreenListsTheServersCoursesAndOpensOne() throws Exception {
        // Drops the cached LoginPrefs instance, so sign-in data left by an earlier test in the
        // same process is not reused by the signedIn call below.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Kavya", "kavya@example.org", "9000000005", "secret5");

        // setup() takes the activity through create, start and resume, so its views exist and its
        // first backend request is already made.
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.courseList);
        // Rows appear only after the backend answers and the list lays out, so the child count is
        // passed to Backend.waitFor before any row text is read.
        Backend.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("[Algebra Foundations, General Science Basics]", Backend.rowTexts(rows, R.id.name_text).toString());

        // The click goes to the row's container view, not the row root; child 0 is Algebra
        // Foundations, whose id the view model then reports as "1".
        rows.getChildAt(0).findViewById(R.id.container).performClick();
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null);
        Fragment detail = screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
        // ViewModelProvider on the activity returns the activity-scoped CourseViewModel, the same
        // instance the screen uses, so the course chosen by the tap can be read here.
        assertEquals("1", new ViewModelProvider(screen).get(CourseViewModel.class).getSelectedCourse().getId());
        assertTrue(texts(detail.getView()).contains("Algebra Foundations"));
    }

    @Test
    public void aSignedInLearnersCourseLinkOpensThatCourse() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Meera", "meera@example.org", "9000000007", "secret7");
        // A deep-link intent (IS_DEEP_LINK true, id "1") is expected to land on course 1's detail
        // fragment with no tap on the list.
        android.content.Intent link = new android.content.Intent().putExtra("IS_DEEP_LINK", true).putExtra("id", "1");
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class, link).setup().get();
        assertTrue(Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null));
        assertEquals("1", new ViewModelProvider(screen).get(CourseViewModel.class).getSelectedCourse().getId());
    }

    @Test
    public void aBoughtCourseSetsItsExpiryAlarmWhichPostsItsName() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Lalit", "lalit@example.org", "9000000006", "secret6");
        // Two months ahead keeps the expiry date in the future whatever day the test runs.
        LocalDate expiry = LocalDate.now().plusMonths(2);
        Backend.add("courses", Backend.record("{'id':'911','courseName':'Pottery Wheel Basics','price':'500','mrp':'500','isPaid':'0','expiryDate':'" + expiry + "'}"));
        Backend.add("purchases", Backend.record("{'item_id':'911','item_type':'1','user_id':'" + LoginPrefs.getInstance().getUserId() + "'}"));
        // Exact alarms are allowed on the shadow AlarmManager; on newer API levels
        // canScheduleExactAlarms otherwise reports false.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);

        Robolectric.buildActivity(CourseActivity.class).setup();
        assertTrue(Backend.waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // The expected trigger is the last second of the expiry day at UTC+05:30: for expiry day
        // D, 23:59:59 local is 18:29:59 UTC on D, and triggerAtTime must equal that instant in
        // epoch milliseconds.
        assertEquals(expiry.atTime(23, 59, 59).toInstant(ZoneOffset.ofHoursMinutes(5, 30)).toEpochMilli(), alarm.triggerAtTime);

        // Sending the alarm's PendingIntent and idling the main looper lets the receiving code run
        // and post its notification before the notification list is read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Pottery Wheel Basics", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aCourseBoughtWithItsBookAsksTheAddressThenOrdersTheTotal() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Nandini", "nandini@example.org", "9000000006", "secret6");
        // A course carrying a bookModel: price 1800 plus book price 350 gives the 2150 total
        // expected on the address form, the payment sheet and the order.
        JsonObject course = Backend.record("{'id':'1103','courseName':'Pottery Wheel','price':'1800','mrp':'1800','isPaid':'0',"
                + "'bookModel':{'title':'Clay Handbook','price':'350','image':''}}");
        Backend.add("courses", course);
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.courseList);
        // The added course can sit after the server's own courses, so each poll scrolls to the
        // last adapter position to bind its row; the guard avoids scrolling to -1 when the adapter
        // is missing or empty.
        assertTrue(Backend.waitFor(() -> {
            if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Backend.rowTexts(rows, R.id.name_text).contains("Pottery Wheel");
        }));
        // The position of the name among the row texts is used as the child index to click.
        rows.getChildAt(Backend.rowTexts(rows, R.id.name_text).indexOf("Pottery Wheel")).findViewById(R.id.container).performClick();
        assertTrue(Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null));
        screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL").getView().findViewById(R.id.detailBuyButton).performClick();

        // the book's choice: Skip and Add, each shown where it can be tapped
        Dialog choice = ShadowDialog.getLatestDialog();
        TextView skip = choice.findViewById(R.id.first_button), add = choice.findViewById(R.id.second_button);
        // isShown does not depend on layout, so a positive width is also required to show each
        // button has been measured and laid out.
        assertTrue(Backend.waitFor(() -> skip.isShown() && skip.getWidth() > 0 && add.isShown() && add.getWidth() > 0));
        assertEquals("Skip", skip.getText().toString());
        assertEquals("Add", add.getText().toString());
        add.performClick();

        // the address form, headed by the course with its book, goes on to the payment sheet at that total
        assertTrue(Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL") != null));
        View form = screen.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL").getView();
        // The form shows the course name and total in one TextView, so the whole string with its
        // line break must match exactly.
        assertTrue(texts(form).contains("Pottery Wheel\n₹ 2150"));
        type(form, R.id.address_name, "Nandini Kale");
        type(form, R.id.address_phone, "9000000006");
        type(form, R.id.address_text, "17 Paud Road, Kothrud");
        type(form, R.id.address_landmark, "Near the metro");
        type(form, R.id.address_area, "Kothrud");
        type(form, R.id.address_city, "Pune");
        type(form, R.id.address_state, "Maharashtra");
        form.findViewById(R.id.address_submit).performClick();
        // After submit the latest dialog must be a new one; comparing it with choice rules out the
        // book dialog still being the latest.
        Dialog payment = ShadowDialog.getLatestDialog();
        assertTrue(payment != choice && payment.isShowing());
        // The payment sheet writes the amount with no space after the rupee sign, unlike the
        // form's "₹ 2150".
        assertTrue(texts(payment.getWindow().getDecorView()).contains("₹2150"));

        // Pay: the server gets the delivery address, and the order asks the total
        payment.findViewById(R.id.pay_button).performClick();
        // store.get returns null until an addresses entry exists; String.valueOf turns that into
        // "null", so contains stays false instead of throwing.
        assertTrue(Backend.waitFor(() -> String.valueOf(BackendServer.store.get("addresses")).contains("17 Paud Road, Kothrud")));
        // The order's price is the course plus book total, 1800 + 350.
        assertEquals("2150", new ViewModelProvider(screen).get(CustomPaymentViewModel.class).getCurrentOrderModel().getPrice());
        // Removes the added course from the shared store under the BackendServer class lock, so
        // the course list returns to its earlier contents for any test that runs after.
        synchronized (BackendServer.class) {
            BackendServer.store.getAsJsonArray("courses").remove(course);
        }
    }

    /**
     * Sets the text directly with no key events; the cast fails if the id is not an EditText.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Depth-first: a TextView's own text (EditText and buttons included) comes before its
     * children's; because the instanceof check sits in the loop condition, a non-ViewGroup view
     * adds no children.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
