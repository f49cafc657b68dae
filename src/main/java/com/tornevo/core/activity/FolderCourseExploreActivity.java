/*
 * Loads one folder course by the "id" extra and shows its detail page once it arrives. onCreate
 * asks FolderCourseViewModel for the course, with this activity as the listener. setFolderCourse
 * then titles the screen, stores the course as CourseViewModel's selected course and places
 * CourseDetailFragment3 in the frame.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import app.ui.CourseDetailFragment3;
import listener.FolderCourseListener;

/** A folder course opened by id (from a slider or a notification): the server's course (getCourseById) on the course detail page. */
public class FolderCourseExploreActivity extends CustomAppCompatActivity implements FolderCourseListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_courses_page);
        findViewById(R.id.folderBack).setOnClickListener(view -> finish());
        new ViewModelProvider(this).get(FolderCourseViewModel.class).getFolderCourseById(this, getIntent().getStringExtra("id"));
    }

    @Override
    public void setFolderCourse(CourseModel course) {
        // A null reply, or one that arrives after the screen began closing, leaves the screen
        // untouched.
        if (course == null || isFinishing()) return;
        ((TextView) findViewById(R.id.folderTitle)).setText(course.getCourseName());
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        // commitAllowingStateLoss lets the swap go through even when the reply comes after the
        // state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.folderFrame, new CourseDetailFragment3(), "COURSE_DETAIL").commitAllowingStateLoss();
    }
}
