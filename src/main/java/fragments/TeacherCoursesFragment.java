package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class TeacherCoursesFragment extends BaseFragment {
    public String teacherId;
    public String param;
    public String name;

    public TeacherCoursesFragment() {
    }

    public TeacherCoursesFragment(int i) {
    }

    public TeacherCoursesFragment(String teacherId, String param, String name) {
        this.teacherId = teacherId;
        this.param = param;
        this.name = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Teacher Courses", teacherId, param, name);
    }
}
