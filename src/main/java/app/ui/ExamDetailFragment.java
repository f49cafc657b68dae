/*
 * Shows an exam's tabbed detail. It inflates the shared exam tabs layout, reads the exam id and
 * name from its arguments, and fills three tab titles. It then gives the pager a
 * CoursePagerAdapter built with this fragment, its child fragment manager and kind 4. The tab
 * strip is set up to follow the pager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

import java.util.ArrayList;

/** An exam's detail ("examid", "examName"): its content, solutions and live tabs, each built by CoursePagerAdapter. */
public class ExamDetailFragment extends BaseFragment {
    /**
     * Public so the adapter, which is given this fragment, can reach the titles; it is filled
     * before the adapter is created.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public String examId;

    public ExamDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exam_tabs, container, false);
        // requireArguments throws if the fragment has no arguments; a missing "examid" key gives
        // null.
        examId = requireArguments().getString("examid");
        ((TextView) view.findViewById(R.id.header)).setText(requireArguments().getString("examName"));
        // Cleared first so that a recreated view does not add a second set of titles.
        tabTitles.clear();
        tabTitles.add("Content");
        tabTitles.add(getString(R.string.tab_solutions));
        tabTitles.add(getString(R.string.live));
        ViewPager pager = view.findViewById(R.id.exam_tab_layout_pager);
        // The child fragment manager makes the tab pages belong to this fragment; kind 4 chooses
        // this page's tab set, where ExamTabsFragment2 passes 3.
        pager.setAdapter(new CoursePagerAdapter(this, getChildFragmentManager(), 4));
        ((TabLayout) view.findViewById(R.id.exam_tab_layout_tabs)).setupWithViewPager(pager);
        return view;
    }
}
