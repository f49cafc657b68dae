package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The teachers screen lists the server's teachers; a teacher's page lists that teacher's courses only. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aTeachersPageListsTheTeachersCourses() throws Exception {
        Backend.online();
        Backend.add("instructors", JsonParser.parseString("{'id': '9', 'name': 'R. Iyer', 'picture': ''}").getAsJsonObject());
        Backend.add("courses", JsonParser.parseString("{'id': '81', 'courseName': 'Organic Chemistry Crash Course', 'teacherId': '9', 'price': '0', 'mrp': '0',"
                + " 'courseFeature1': '40 live classes'}").getAsJsonObject());
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().get();
        RecyclerView list = teachers.findViewById(R.id.teachersList);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[R. Iyer]", Backend.rowTexts(list, R.id.name_edit_text).toString());
        list.getChildAt(0).findViewById(R.id.courseActionsBtnContainer).performClick();

        Intent page = shadowOf(teachers).getNextStartedActivity();
        assertEquals("9", page.getStringExtra("teacher_id"));
        TeacherDetailsActivity screen = Robolectric.buildActivity(TeacherDetailsActivity.class, page).setup().get();
        assertTrue(Backend.waitFor(() -> screen.findViewById(R.id.teacherCoursesList) != null
                && ((RecyclerView) screen.findViewById(R.id.teacherCoursesList)).getChildCount() > 0));
        RecyclerView courses = screen.findViewById(R.id.teacherCoursesList);
        assertEquals("[Organic Chemistry Crash Course]", Backend.rowTexts(courses, R.id.name_edit_text).toString());
        assertEquals("[40 live classes]", Backend.rowTexts(courses, R.id.subtitle_text).toString());
    }
}
