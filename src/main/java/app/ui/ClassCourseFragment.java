package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The course screen opened for a class: the courses of that class (getCoursesByClass) as the course list's rows. */
public class ClassCourseFragment extends CourseFragment3 {
    public int classNumber;
    public boolean showFolderCourses;
    public boolean dynamicCourses;

    public ClassCourseFragment() {
    }

    public ClassCourseFragment(int classNumber, boolean showFolderCourses, boolean dynamicCourses) {
        this.classNumber = classNumber;
        this.showFolderCourses = showFolderCourses;
        this.dynamicCourses = dynamicCourses;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        courseViewModel.fetchAllCoursesByClass(classNumber, this);
        return view;
    }
}
