/*
 * Shows the five-tab page of an exam. It inflates the shared exam tabs layout, reads the id and
 * name from its arguments, and fills tabTitles from five string resources. It then gives the pager
 * a CoursePagerAdapter built with this fragment, its child fragment manager and kind 3. The tab
 * strip follows the pager.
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

/**
 * An exam's tabs ("examid", "examName"), built by CoursePagerAdapter from their titles: the class
 * schedule, test series, announcements, doubts and the exam's Telegram groups.
 */
public class ExamTabsFragment2 extends BaseFragment {
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public String examId;


    public ExamTabsFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exam_tabs, container, false);
        examId = requireArguments().getString("examid");
        ((TextView) view.findViewById(R.id.header)).setText(requireArguments().getString("examName"));
        // Cleared first so that a recreated view does not add the five titles twice.
        tabTitles.clear();
        // Each title is resolved through getString, so it comes from the current locale's
        // resources.
        for (int title : new int[]{R.string.tab_class_schedule, R.string.tab_test_series, R.string.tab_announcements, R.string.tab_doubts, R.string.tab_telegram}) {
            tabTitles.add(getString(title));
        }
        ViewPager pager = view.findViewById(R.id.exam_tab_layout_pager);
        // Kind 3 selects this page's tab set in CoursePagerAdapter, where ExamDetailFragment
        // passes 4.
        pager.setAdapter(new CoursePagerAdapter(this, getChildFragmentManager(), 3));
        ((TabLayout) view.findViewById(R.id.exam_tab_layout_tabs)).setupWithViewPager(pager);
        return view;
    }
}
