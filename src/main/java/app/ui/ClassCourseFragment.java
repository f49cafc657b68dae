package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ClassCourseFragment extends BaseFragment {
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
        return FragmentViews.page(this, "Class Course", classNumber, showFolderCourses, dynamicCourses);
    }
}
