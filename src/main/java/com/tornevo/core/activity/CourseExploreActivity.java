/*
 * Works in two modes chosen by the apiUrl extra. With it, a RecyclerView is added to the frame,
 * and the view model fetches the stacked courses with this activity as the navigator, so the list
 * comes back through setCourses. Without it, CourseDetailFragment3 shows the course selected in
 * the view model. The title extra is shown in both modes.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DataAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.ui.CourseDetailFragment3;
import listeners.CourseNavigator;

/**
 * Opened with a study pass's API URL (title, apiUrl): the courses of that pass as the course
 * adapter's rows. Opened from a course list in redirect mode (no extras): the selected course's
 * detail.
 */
public class CourseExploreActivity extends CustomAppCompatActivity implements CourseNavigator {
    private CourseViewModel courseViewModel;
    /**
     * Set only in the apiUrl mode; setCourses dereferences it, so that callback must only arrive
     * in that mode.
     */
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_courses_page);
        ((TextView) findViewById(R.id.folderTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.folderBack).setOnClickListener(view -> finish());
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        String apiUrl = getIntent().getStringExtra("apiUrl");
        if (apiUrl != null) {
            list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            ((FrameLayout) findViewById(R.id.folderFrame)).addView(list);
            // In this mode the list is refetched on every creation, recreations included, since
            // there is no savedInstanceState guard here.
            courseViewModel.fetchStackedCourses(this, apiUrl, "");
        } else if (savedInstanceState == null) {
            // On a recreation the fragment manager restores the detail fragment, so it is not
            // replaced again.
            getSupportFragmentManager().beginTransaction().replace(R.id.folderFrame, new CourseDetailFragment3(), "COURSE_DETAIL").commitAllowingStateLoss();
        }
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // Each delivery builds a new adapter rather than updating the current one, and this
        // activity is handed to it in three roles.
        list.setAdapter(new DataAdapter(this, this, courses, this, false));
    }

    @Override
    public void setCourseSubs(List<CourseModel> courses) {
    }

    @Override
    public void hideDialog() {
        // Closes the please-wait dialog of the CustomAppCompatActivity base.
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Stores the pick in this activity's CourseViewModel.
        courseViewModel.setSelectedCourse(courseModel);
    }
}
