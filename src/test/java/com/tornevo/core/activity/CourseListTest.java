package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import network.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A signed-in learner opens the course screen: it lists the server's courses, and tapping one opens that course's details. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void courseScreenListsTheServersCoursesAndOpensOne() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Kavya", "kavya@example.org", "9000000005", "secret5");

        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.courseList);
        Backend.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("[Algebra Foundations, General Science Basics]", Backend.rowTexts(rows, R.id.name_text).toString());

        rows.getChildAt(0).findViewById(R.id.container).performClick();
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null);
        Fragment detail = screen.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
        assertEquals("1", new ViewModelProvider(screen).get(CourseViewModel.class).getSelectedCourse().getId());
        assertTrue(texts(detail.getView()).contains("Algebra Foundations"));
    }

    @Test
    public void aBoughtCourseSetsItsExpiryAlarmWhichPostsItsName() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Lalit", "lalit@example.org", "9000000006", "secret6");
        LocalDate expiry = LocalDate.now().plusMonths(2);
        Backend.add("courses", Backend.record("{'id':'911','courseName':'Pottery Wheel Basics','price':'500','mrp':'500','isPaid':'0','expiryDate':'" + expiry + "'}"));
        Backend.add("purchases", Backend.record("{'item_id':'911','item_type':'1','user_id':'" + LoginPrefs.getInstance().getUserId() + "'}"));
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);

        Robolectric.buildActivity(CourseActivity.class).setup();
        assertTrue(Backend.waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(expiry.atTime(23, 59, 59).toInstant(ZoneOffset.ofHoursMinutes(5, 30)).toEpochMilli(), alarm.triggerAtTime);

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Pottery Wheel Basics", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
