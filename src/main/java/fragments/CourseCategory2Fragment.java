package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class CourseCategory2Fragment extends BaseFragment {
    public String examCategory;

    public CourseCategory2Fragment() {
    }

    public CourseCategory2Fragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Course Category2", examCategory);
    }
}
