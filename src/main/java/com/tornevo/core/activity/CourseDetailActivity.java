/*
 * Shows a course's detail on a screen of its own. The title is read from the course selected in
 * this activity's CourseViewModel, Back finishes the screen, and CourseDetailFragment3 fills the
 * frame.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.ui.CourseDetailFragment3;

/** The detail page, on a screen of its own, of the course that the opening course list selected. */
public class CourseDetailActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_courses_page);
        ((TextView) findViewById(R.id.folderTitle)).setText(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourse().getCourseName());
        findViewById(R.id.folderBack).setOnClickListener(view -> finish());
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the COURSE_DETAIL fragment itself; the commit tolerates state that has
        // already been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.folderFrame, new CourseDetailFragment3(), "COURSE_DETAIL").commitAllowingStateLoss();
        }
    }
}
