package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.CourseFragment3;

/** The course home page of the course screen (ENABLE_COURSE_HOME): the server's courses as the course list's rows. */
public class CourseHomeFragment extends CourseFragment3 {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        courseViewModel.fetchAllCourses(this);
        return view;
    }
}
