package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;

public class CourseFragment2 extends BaseFragment {
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<String> categories = new ArrayList<>();
    public final Map<String, Fragment> tabFragments = new HashMap<>();
    public databinding.FragmentCourse2Binding binding;


    public CourseFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = databinding.FragmentCourse2Binding.inflate(inflater, container, false);
        binding.root.addView(FragmentViews.page(this, "Course2"), 0);
        return binding.root;
    }
}
