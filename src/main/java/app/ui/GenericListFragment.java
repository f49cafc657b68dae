package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

import java.util.ArrayList;

/**
 * The learner's purchases in tabs (the screen a paid offline-centre course goes on to): the courses
 * tab (CourseTabFragment) and the test series tab (SeriesFragment), built by CoursePagerAdapter.
 */
public class GenericListFragment extends BaseFragment {
    public final ArrayList<String> tabTitles = new ArrayList<>();


    public GenericListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_tabs, container, false);
        tabTitles.clear();
        tabTitles.add("My Courses");
        tabTitles.add("Test Series");
        ViewPager pager = view.findViewById(R.id.courseTabsPager);
        pager.setAdapter(new CoursePagerAdapter(this, getChildFragmentManager(), 2));
        ((TabLayout) view.findViewById(R.id.courseTabs)).setupWithViewPager(pager);
        return view;
    }
}
