/*
 * Shows the tabbed page for one exam. It reads the exam id and name from the fragment arguments,
 * sets the header, and connects a TabLayout to a ViewPager fed by CoursePagerAdapter. When the
 * config flag is on, TabLayoutStyler also styles the tabs using the config's analytics key.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

import config.AppConfig;
import styling.TabLayoutStyler;

public class ExamTabsFragment extends BaseFragment {

    public String examId;
    public String examName;
    /**
     * Both config values are read once, when the fragment object is built, so a later config
     * change does not reach an existing instance.
     */
    public final boolean featureEnabled = AppConfig.isFeatureEnabled();
    public final String analyticsKey = AppConfig.getAnalyticsKey();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null. A missing key leaves the field null, and a missing
        // Bundle throws here.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.exam_tabs, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set title
        ((TextView) view.findViewById(R.id.header)).setText(examName);

        androidx.fragment.app.Fragment examFragment = new ExamContentFragment();
        Bundle examArgs = new Bundle();
        examArgs.putString("examid", examId);
        examFragment.setArguments(examArgs);

        // Tab setup
        TabLayout tabLayout = view.findViewById(R.id.exam_tab_layout_tabs);
        ViewPager viewPager = view.findViewById(R.id.exam_tab_layout_pager);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        CoursePagerAdapter adapter = new CoursePagerAdapter(this, getChildFragmentManager(), 5);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so moving to a nearby tab does
        // not rebuild its fragment.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        if (featureEnabled) {
            TabLayoutStyler.apply(tabLayout, analyticsKey);
        }
    }
}
