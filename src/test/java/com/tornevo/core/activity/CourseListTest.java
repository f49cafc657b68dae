package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.stream.Collectors;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course screen loads the courses that the server offers and keeps them for its list. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void courseScreenLoadsTheServersCourses() throws Exception {
        Backend.online();
        CourseActivity screen = Robolectric.buildActivity(CourseActivity.class).setup().get();
        CourseViewModel courses = new ViewModelProvider(screen).get(CourseViewModel.class);
        Backend.waitFor(() -> !courses.getAllCourse().isEmpty());
        assertEquals("Algebra Foundations,General Science Basics",
                courses.getAllCourse().stream().map(CourseModel::getCourseName).collect(Collectors.joining(",")));
    }
}
