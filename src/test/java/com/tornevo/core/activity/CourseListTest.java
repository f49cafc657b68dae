package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.ArrayList;
import java.util.List;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed-in learner opens the course screen: it lists the server's courses, and tapping one opens that course's details. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    @BeforeClass
    public static void backend() throws Exception {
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

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }
}
