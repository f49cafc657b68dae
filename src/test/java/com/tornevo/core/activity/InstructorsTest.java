/*
 * Robolectric tests drive the instructor search screen and a teacher's course page. Each test
 * seeds records with Backend.add before the screen is built, so the screen's first load can see
 * them. Rows arrive asynchronously, so every check waits on a RecyclerView child count instead of
 * a fixed delay. Each test then types a query, clicks the search button and checks the narrowed
 * rows by their text.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Instructor search finds and chooses a teacher; a teacher's page lists that teacher's courses and searches them. */
@RunWith(RobolectricTestRunner.class)
public class InstructorsTest {

    /**
     * Runs once before any test of the class, so both tests share the backend it starts.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void instructorSearchKeepsTheMatchingTeachersAndChoosesATappedOne() throws Exception {
        Backend.online();
        Backend.add("instructors", Backend.record("{'id': 'i81', 'name': 'Meera Rao', 'picture': ''}"));
        Backend.add("instructors", Backend.record("{'id': 'i82', 'name': 'Arjun Das', 'picture': ''}"));
        // setup() takes the activity through create, start and resume, so the list's first load is
        // already under way when the list is looked up.
        InstructorSearchActivity screen = Robolectric.buildActivity(InstructorSearchActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.instructorSearchList);
        // Both seeded instructors show before any query is typed. Asserting waitFor's result makes
        // the test fail if the count is never reached.
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        ((EditText) screen.findViewById(R.id.instructorSearchInput)).setText("meera");
        // The query is lower case while the stored name is capitalised, so this search passing
        // means matching ignores case.
        screen.findViewById(R.id.instructorSearchButton).performClick();
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[Meera Rao]", Backend.rowTexts(list, R.id.name_tv).toString());
        // The tap goes to the row's main_layout view, and the chosen name then appears in
        // instructorSelected.
        list.getChildAt(0).findViewById(R.id.main_layout).performClick();
        assertEquals("Meera Rao", ((TextView) screen.findViewById(R.id.instructorSelected)).getText().toString());
        // Clearing must bring back both rows, so clear has to reset the query and reload the list,
        // not only drop the selection.
        screen.findViewById(R.id.instructorClearButton).performClick();
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
    }

    @Test
    public void teachersPageListsTheTeachersCoursesAndSearchesThem() throws Exception {
        Backend.online();
        Backend.add("courses", Backend.record("{'id': '91', 'courseName': 'Raga Basics', 'teacherId': 'i85', 'price': '0', 'isPaid': '0'}"));
        // Both courses carry teacherId i85, which is the id passed to
        // moveToInstructorDetailsFragment below.
        Backend.add("courses", Backend.record("{'id': '92', 'courseName': 'Tabla Rhythms', 'teacherId': 'i85', 'price': '0', 'isPaid': '0'}"));
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class).setup().get();
        InstructorDataItem teacher = new InstructorDataItem();
        teacher.setId("i85");
        teacher.setName("Kavya Iyer");
        // The teacher is set before the fragment is shown, so the page has the name that
        // instructor_name is checked for.
        screen.setSelectedInstructor(teacher);
        screen.moveToInstructorDetailsFragment("i85");
        RecyclerView[] courses = new RecyclerView[1];
        // The list lives in a fragment that may not be attached yet, so it is looked up again
        // inside the condition. The result is kept in a one-element array because a lambda can
        // only capture effectively final locals.
        assertTrue(Backend.waitFor(() -> (courses[0] = screen.findViewById(R.id.instructor_courses_list)) != null && courses[0].getChildCount() == 2));
        assertEquals("Kavya Iyer", ((TextView) screen.findViewById(R.id.instructor_name)).getText().toString());
        assertEquals("[Raga Basics, Tabla Rhythms]", Backend.rowTexts(courses[0], R.id.course_name).toString());
        ((EditText) screen.findViewById(R.id.instructor_search_text)).setText("tabla");
        // Searching for lower-case "tabla" narrows the two courses to one, so the course search
        // also ignores case.
        screen.findViewById(R.id.instructor_search_button).performClick();
        assertTrue(Backend.waitFor(() -> courses[0].getChildCount() == 1));
        assertEquals("[Tabla Rhythms]", Backend.rowTexts(courses[0], R.id.course_name).toString());
    }
}
