package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The course screen opened for free courses (is_paid_free_course): the server's free courses (getFreeCourses) as the course list's rows. */
public class CourseFreePaidFragment extends CourseFragment3 {

    public CourseFreePaidFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        courseViewModel.fetchFreeCourseList(this);
        return view;
    }
}
