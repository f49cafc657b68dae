package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class CourseDetailsFragment extends BaseFragment {
    public boolean isTeacherDetails;


    public CourseDetailsFragment() {
    }

    public CourseDetailsFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Course Details");
    }
}
