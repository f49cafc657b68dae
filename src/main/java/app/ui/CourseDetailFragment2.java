/*
 * Builds a course's tab strip from its fragment arguments. onCreateView reads courseid, testid and
 * isPurchased, fills tabTitles in display order, and hands this fragment to a CoursePagerAdapter
 * on the child fragment manager, which builds the pages from these fields. hasCustomTabTitles
 * reports whether any of the thirteen custom title fields holds text.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

/**
 * A course's tabs (arguments "courseid", "testid", "isPurchased"), each built by CoursePagerAdapter
 * from its title: a bought course shows its topics, tests and test series; one not bought, its demo.
 */
public class CourseDetailFragment2 extends BaseFragment {
    /**
     * The order of titles here is the tab order; onCreateView rebuilds it on every view creation.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final ArrayList<String> subCourseIds = new ArrayList<>();
    public boolean showSubCourses;
    public String courseId, isPurchased, testId;
    public String customTopicsTitle, customNotesTitle, customListTitle, customTestsTitle, customDemoTitle, customTestSeriesTitle,
            customLecturesTitle, customRecordedTitle, customFeedTitle, customTimetableTitle, customResultsTitle, customSupportTitle,
            customReferTitle;
    public String topicsTitle, listTitle, testSeriesTitle, searchTitle;

    /** True when any custom tab title is set. */
    public boolean hasCustomTabTitles() {
        // Null and empty strings both count as unset; the loop returns true at the first title
        // with text.
        for (String t : new String[]{customTopicsTitle, customNotesTitle, customListTitle, customTestsTitle, customDemoTitle,
                customTestSeriesTitle, customLecturesTitle, customRecordedTitle, customFeedTitle, customTimetableTitle,
                customResultsTitle, customSupportTitle, customReferTitle}) {
            if (t != null && !t.isEmpty()) return true;
        }
        return false;
    }


    public CourseDetailFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_tabs, container, false);
        courseId = requireArguments().getString("courseid");
        testId = requireArguments().getString("testid");
        isPurchased = requireArguments().getString("isPurchased");
        topicsTitle = "Topics";
        testSeriesTitle = AppUtils.getString(R.string.tab_test_series);
        // The fragment instance, and this list with it, outlives its view. Clearing it stops a
        // recreated view, for example after returning from the back stack, from doubling the tabs.
        tabTitles.clear();
        // Example: isPurchased "1" gives three tabs (Topics, tests, test series), while "0" or a
        // missing argument gives a single Demo tab.
        if ("1".equals(isPurchased)) {
            tabTitles.add(topicsTitle);
            tabTitles.add(AppUtils.getString(R.string.tab_tests));
            tabTitles.add(testSeriesTitle);
        } else {
            tabTitles.add("Demo");
        }
        ViewPager pager = view.findViewById(R.id.courseTabsPager);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        pager.setAdapter(new CoursePagerAdapter(this, getChildFragmentManager(), 0));
        TabLayout tabs = view.findViewById(R.id.courseTabs);
        // setupWithViewPager creates one tab per page and labels it with the adapter's page title.
        tabs.setupWithViewPager(pager);
        return view;
    }
}
