/*
 * Feeds fragment pages and tab titles to a view pager for six kinds of host screen, chosen by the
 * integer tabType. For tabTypes 0 to 4, the count, the titles and the pages all come from the
 * host's tabTitles list, so the three methods stay in step with that list. The default tabType
 * serves a fixed three-page set from ExamTabsFragment. getItem mostly matches the tab's title text
 * against host fields, literal strings or string resources to choose a fragment class. It then
 * gives that fragment an arguments Bundle carrying the course or exam ids.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.utils.AppUtils;

import java.util.Objects;

public final class CoursePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must be the concrete fragment type that tabType expects, because every method casts it. A
     * mismatch throws ClassCastException the first time the pager asks for a count, a title or a
     * page.
     */
    public final BaseFragment host;
    public final int tabType;

    public CoursePagerAdapter(BaseFragment baseFragment, FragmentManager fragmentManager, int tabType) {
        // With this behavior only the page on screen reaches the resumed state. Pages beside it
        // are held at started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabType = tabType;
        this.host = baseFragment;
    }

    @Override
    public final int getCount() {
        // The default value of 3 matches the three positions that the default branches of
        // getPageTitle and getItem handle.
        switch (this.tabType) {
            case 0:
                return ((CourseDetailFragment2) this.host).tabTitles.size();
            case 1:
                return ((CourseFragment2) this.host).tabTitles.size();
            case 2:
                return ((GenericListFragment) this.host).tabTitles.size();
            case 3:
                return ((ExamTabsFragment2) this.host).tabTitles.size();
            case 4:
                return ((ExamDetailFragment) this.host).tabTitles.size();
            default:
                return 3;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (this.tabType) {
            case 0:
                // The position must be a valid index of tabTitles, or the list throws
                // IndexOutOfBoundsException. getCount uses the same list, which keeps the pager
                // inside that range.
                return ((CourseDetailFragment2) this.host).tabTitles.get(position);
            case 1:
                return ((CourseFragment2) this.host).tabTitles.get(position);
            case 2:
                return ((GenericListFragment) this.host).tabTitles.get(position);
            case 3:
                return ((ExamTabsFragment2) this.host).tabTitles.get(position);
            case 4:
                return ((ExamDetailFragment) this.host).tabTitles.get(position);
            default:
                ExamTabsFragment examTabsFragment = (ExamTabsFragment) this.host;
                // The default titles are read through the host's activity, so the host must be
                // attached when the pager asks for them.
                if (position == 0) {
                    return examTabsFragment.getActivity().getResources().getString(2132017905);
                }
                if (position == 1) {
                    return examTabsFragment.getActivity().getResources().getString(2132018647);
                }
                // Positions past 2 get a null title. getCount returns 3, so the pager does not
                // normally ask for them.
                if (position != 2) {
                    return null;
                }
                return examTabsFragment.getActivity().getResources().getString(2132018584);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        // These are shared by the type 0 branches that do not return early. They fall through to
        // the single setArguments call after the if-chain.
        String str;
        BaseFragment baseFragment;
        Bundle arguments;
        switch (this.tabType) {
            case 0:
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) this.host;
                str = courseDetailFragment2.tabTitles.get(position);
                // Every page of type 0 gets the same four keys. isFolderCourse is always false in
                // this adapter.
                Bundle args = new Bundle();
                args.putString("courseid", courseDetailFragment2.courseId);
                args.putString("testid", courseDetailFragment2.testId);
                args.putString("isPurchased", courseDetailFragment2.isPurchased);
                args.putBoolean("isFolderCourse", false);
                // Sub-course routing applies only when it is enabled, ids exist, and position is among
                // the last subCourseIds.size() tabs. All other tabs are matched by title.
                if (!courseDetailFragment2.showSubCourses || courseDetailFragment2.subCourseIds.isEmpty() || courseDetailFragment2.tabTitles.size() - position > courseDetailFragment2.subCourseIds.size()) {
                    // Custom titles are checked one by one and the first match wins. If two custom
                    // title fields hold the same text, the fragment from the earlier check is
                    // returned.
                    if (courseDetailFragment2.hasCustomTabTitles()) {
                        if (str.equals(courseDetailFragment2.customTopicsTitle)) {
                            baseFragment = new TopicsFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customNotesTitle)) {
                            baseFragment = new NotesListFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customListTitle)) {
                            baseFragment = new DefaultListFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customTestsTitle)) {
                            baseFragment = new TestListFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customDemoTitle)) {
                            baseFragment = new DemoListFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customTestSeriesTitle)) {
                            baseFragment = new TestSeriesFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customLecturesTitle)) {
                            baseFragment = new CourseListFragment();
                            // Lectures and recorded tabs both use CourseListFragment.newInstance
                            // and differ only in the second flag, false here and true for
                            // recorded. setArguments then replaces the instance's arguments with
                            // args.
                            BaseFragment lecturesFragment = CourseListFragment.newInstance(courseDetailFragment2.courseId, false, false);
                            lecturesFragment.setArguments(args);
                            return lecturesFragment;
                        }
                        if (str.equals(courseDetailFragment2.customRecordedTitle)) {
                            baseFragment = new CourseListFragment();
                            BaseFragment recordedFragment = CourseListFragment.newInstance(courseDetailFragment2.courseId, true, false);
                            recordedFragment.setArguments(args);
                            return recordedFragment;
                        }
                        if (str.equals(courseDetailFragment2.customFeedTitle)) {
                            baseFragment = new FeedFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customTimetableTitle)) {
                            baseFragment = new TimetableFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customResultsTitle)) {
                            baseFragment = new ResultsFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customSupportTitle)) {
                            baseFragment = new SupportFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.customReferTitle)) {
                            baseFragment = new ReferralFragment();
                            baseFragment.setArguments(args);
                            return baseFragment;
                        }
                        if (str.equals(courseDetailFragment2.searchTitle)) {
                            baseFragment = new SearchResultFragment();
                            SearchResultFragment searchResultFragment = new SearchResultFragment();
                            // The search page is returned with standalone cleared, and it gets the
                            // same course arguments as the other tabs.
                            searchResultFragment.standalone = false;
                            searchResultFragment.setArguments(args);
                            return searchResultFragment;
                        }
                        // A custom title that matches nothing gets a DefaultListFragment. Its
                        // arguments are set after the chain.
                        baseFragment = new DefaultListFragment();
                        arguments = args;
                    } else if (str.equals(courseDetailFragment2.topicsTitle)) {
                        baseFragment = new TopicsFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals("All")) {
                        // The literal title "All" opens the notes list.
                        baseFragment = new NotesListFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(courseDetailFragment2.listTitle)) {
                        baseFragment = new DefaultListFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(AppUtils.getString(2132017455))) {
                        baseFragment = new TestListFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals("Demo")) {
                        baseFragment = new DemoListFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(courseDetailFragment2.testSeriesTitle)) {
                        baseFragment = new TestSeriesFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(AppUtils.getString(2132017222))) {
                        baseFragment = new CourseListFragment();
                        BaseFragment lecturesFragment = CourseListFragment.newInstance(courseDetailFragment2.courseId, false, false);
                        lecturesFragment.setArguments(args);
                        return lecturesFragment;
                    } else if (str.equals(AppUtils.getString(2132018101))) {
                        baseFragment = new CourseListFragment();
                        BaseFragment recordedFragment = CourseListFragment.newInstance(courseDetailFragment2.courseId, true, false);
                        recordedFragment.setArguments(args);
                        return recordedFragment;
                    } else if (str.equals(AppUtils.getString(2132017708))) {
                        baseFragment = new FeedFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals("Timetable")) {
                        baseFragment = new TimetableFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(AppUtils.getString(2132017911))) {
                        baseFragment = new ResultsFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(AppUtils.getString(2132018738))) {
                        baseFragment = new SupportFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(AppUtils.getString(2132018381))) {
                        baseFragment = new ReferralFragment();
                        baseFragment.setArguments(args);
                        return baseFragment;
                    } else if (str.equals(courseDetailFragment2.searchTitle)) {
                        baseFragment = new SearchResultFragment();
                        SearchResultFragment searchResultFragment2 = new SearchResultFragment();
                        searchResultFragment2.standalone = false;
                        searchResultFragment2.setArguments(args);
                        return searchResultFragment2;
                    } else {
                        // A built-in title that matches nothing also falls back to
                        // DefaultListFragment.
                        baseFragment = new DefaultListFragment();
                        arguments = args;
                    }
                } else {
                    // trailing tabs map onto the sub-course ids
                    baseFragment = new TopicsFragment();
                    // This replaces courseid with a sub-course id. Example: 6 titles and 2
                    // sub-course ids make positions 4 and 5 sub-course tabs, since 6 - 4 = 2 is
                    // not above 2. Their indexes are 2 + 4 - 6 = 0 and 2 + 5 - 6 = 1, so the last
                    // tab maps to the last id.
                    args.putString("courseid", courseDetailFragment2.subCourseIds.get((courseDetailFragment2.subCourseIds.size() + position) - courseDetailFragment2.tabTitles.size()));
                    arguments = args;
                }
                // Only reached by the branches that did not return early: the two fallbacks and
                // the sub-course tab.
                baseFragment.setArguments(arguments);
                return baseFragment;
            case 1:
                CourseFragment2 courseFragment2 = (CourseFragment2) this.host;
                // Type 1 returns fragments the host already built, held in its tabFragments map
                // keyed by tab title. A title with no entry makes requireNonNull throw
                // NullPointerException instead of handing the pager a null page.
                Fragment tabFragment = courseFragment2.tabFragments.get(courseFragment2.tabTitles.get(position));
                Objects.requireNonNull(tabFragment);
                return tabFragment;
            case 2:
                // Only the exact title "Test Series" yields a SeriesFragment. Every other title
                // yields a CourseTabFragment. Neither gets an arguments bundle.
                return ((GenericListFragment) this.host).tabTitles.get(position).equals("Test Series") ? new SeriesFragment() : new CourseTabFragment();
            case 3:
                ExamTabsFragment2 examTabsFragment2 = (ExamTabsFragment2) this.host;
                String examTabTitle = examTabsFragment2.tabTitles.get(position);
                // Titles are compared in order with resource strings read through the host's
                // context. One of those titles and any unmatched title both give an EmptyFragment.
                // None of these pages gets arguments.
                return examTabTitle.equals(examTabsFragment2.context.getString(2132017917)) ? new ClassScheduleFragment() : examTabTitle.equals(examTabsFragment2.context.getString(2132018114)) ? new SeriesFragment(0) : examTabTitle.equals(examTabsFragment2.context.getString(2132017227)) ? new EmptyFragment() : examTabTitle.equals(examTabsFragment2.context.getString(2132018349)) ? new DoubtsFragment() : examTabTitle.equals(examTabsFragment2.context.getString(2132018605)) ? new TelegramFragment() : new EmptyFragment();
            case 4:
                ExamDetailFragment examDetailFragment = (ExamDetailFragment) this.host;
                String examDetailTabTitle = examDetailFragment.tabTitles.get(position);
                // Every type 4 page receives the host's examid, including the fallback page.
                Bundle bundle = new Bundle();
                bundle.putString("examid", examDetailFragment.examId);
                // "Content" is matched as a literal, while the solution and info tabs are matched
                // against resource strings.
                if (examDetailTabTitle.equals("Content")) {
                    Fragment content = new ExamContentFragment();
                    content.setArguments(bundle);
                    return content;
                }
                if (examDetailTabTitle.equals(examDetailFragment.context.getResources().getString(2132017919))) {
                    Fragment examSolutionFragment = new ExamSolutionFragment();
                    examSolutionFragment.setArguments(bundle);
                    return examSolutionFragment;
                }
                if (examDetailTabTitle.equals(examDetailFragment.context.getResources().getString(2132017905))) {
                    Fragment examInfoFragment = new ExamInfoFragment();
                    examInfoFragment.setArguments(bundle);
                    return examInfoFragment;
                }
                // An unmatched exam title gets the same ExamInfoFragment as the info tab.
                Fragment defaultExamInfoFragment = new ExamInfoFragment();
                defaultExamInfoFragment.setArguments(bundle);
                return defaultExamInfoFragment;
            default:
                // A plain Fragment is returned only for positions outside 0 to 2, which getCount
                // keeps the pager from asking for.
                Fragment fragment = new Fragment();
                ExamTabsFragment examTabsFragment = (ExamTabsFragment) this.host;
                Bundle bundle2 = new Bundle();
                bundle2.putString("examid", examTabsFragment.examId);
                if (position == 0) {
                    fragment = new ExamInfoFragment();
                    fragment.setArguments(bundle2);
                } else if (position == 1) {
                    fragment = new ExamResultFragment();
                    fragment.setArguments(bundle2);
                } else if (position == 2) {
                    fragment = new ExamContentFragment();
                    fragment.setArguments(bundle2);
                }
                return fragment;
        }
    }
}
