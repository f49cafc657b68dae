/*
 * Tests the search row on the course screen once the app configuration turns it on. A splash
 * screen is built only so the configuration loads, and the course screen's row then opens
 * SearchActivity. There the full list, a case-mixed query narrowed to one course, opening that
 * row, and clearing the field are checked in turn. Course counts come from the search screen's
 * CourseViewModel. The opened CourseActivity is checked through its detail fragment and its own
 * view model's selected course.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.CourseViewModel;

import config.AppConfig;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course screen's search row (on in the app configuration): the typed query lists the matching courses and a row opens that course; an empty query lists all; clear empties the field. */
@RunWith(RobolectricTestRunner.class)
public class AppSearchTest {

    /**
     * Starts the shared backend once before any test in the class.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void searchFromTheCourseScreenFindsAndOpensACourse() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Ishaan", "ishaan@example.org", "9000000016", "secret16");
        // Seeds course 170 with an empty thumbnail; its name is what the query below must match.
        JsonObject course = new JsonObject();
        course.addProperty("id", "170");
        course.addProperty("courseName", "Organic Chemistry Drill");
        course.addProperty("courseThumbnail", "");
        Backend.add("courses", course);

        Robolectric.buildActivity(SplashActivity.class).setup(); // the start loads the app configuration (search in courses on)
        // The course screen is built only after the configuration is ready, so its search row
        // reflects it.
        assertTrue(Backend.waitFor(AppConfig::isConfigReady));

        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        ViewGroup searchRow = courses.findViewById(R.id.searchLayout);
        // isShown is true only when the row and all its ancestors are visible.
        assertTrue(searchRow.isShown());
        assertEquals("Search courses", ((TextView) searchRow.getChildAt(0)).getText().toString());
        searchRow.performClick();
        Intent opened = shadowOf(courses).getNextStartedActivity();
        // The search screen is told it came from the dashboard through the "ScreenName" extra.
        assertEquals("Dashboard", opened.getStringExtra("ScreenName"));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        RecyclerView rows = search.findViewById(R.id.recycler_view);
        EditText field = search.findViewById(R.id.search_text);

        // The full course count must exceed two, so narrowing to one row really shows filtering.
        int all = new ViewModelProvider(search).get(CourseViewModel.class).getAllCourse().size();
        assertTrue(all > 2 && Backend.waitFor(() -> rows.getAdapter().getItemCount() == all));
        // "organic CHEM" matches "Organic Chemistry Drill", so the filter ignores case and matches
        // part of the name.
        field.setText("organic CHEM");
        // Both the adapter count and the laid-out children must be one before the row's text is
        // read.
        assertTrue(Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1));
        assertEquals("[Organic Chemistry Drill]", Backend.rowTexts(rows, R.id.name_text).toString());

        rows.getChildAt(0).findViewById(R.id.container).performClick();
        Intent course170 = shadowOf(search).getNextStartedActivity();
        // A course opened from search carries "SEARCH" in its "screenName" extra.
        assertEquals("SEARCH", course170.getStringExtra("screenName"));
        CourseActivity detail = Robolectric.buildActivity(CourseActivity.class, course170).setup().get();
        // The course screen shows the COURSE_DETAIL fragment for course 170, the one the row
        // opened.
        assertTrue(Backend.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL") != null));
        assertEquals("170", new ViewModelProvider(detail).get(CourseViewModel.class).getSelectedCourse().getId());

        // Clearing empties the field, and the list grows back to the full count taken at the
        // start.
        search.findViewById(R.id.clear_search).performClick();
        assertEquals("", field.getText().toString());
        assertTrue(Backend.waitFor(() -> rows.getAdapter().getItemCount() == all));
    }
}
