/*
 * Lists the subscription courses. onCreate asks CourseViewModel for them with this activity as
 * CourseNavigator, and either course callback fills courseList with a DataAdapter; choosing a row
 * stores that course in the view model.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DataAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import listeners.CourseNavigator;

/** The subscription courses of the server (getSubscriptionCourses), as the course adapter's rows; a row opens its course. */
public class SubscriptionCoursesActivity extends CustomAppCompatActivity implements CourseNavigator {
    private CourseViewModel courseViewModel;
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_course3);
        list = findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(this));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchSubscriptionCourses(this, false);
    }

    @Override
    public void setCourseSubs(List<CourseModel> courses) {
        // A new adapter is set on each call, so the most recent list replaces whatever was shown.
        list.setAdapter(new DataAdapter(this, this, courses, this, false));
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // Plain course results are shown exactly like subscription results.
        setCourseSubs(courses);
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }
}
