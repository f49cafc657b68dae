/*
 * Builds the fragment pages of a course screen from an ordered list of tab titles. Callers append
 * titles with addTab and must assign the shared bundle field before pages are requested; the pager
 * then asks for the count, each title and each page by position. When vod is enabled and course
 * ids are set, getItem first treats the last tabs as vod pages. For all other tabs it matches the
 * title against the labels fixed in the constructor to choose a fragment class. Labels come from
 * the folder-course configuration when folder courses are enabled, and from built-in defaults
 * otherwise.
 */
package com.tornevo.core.activity;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseFragment;
import app.ui.CourseContentFragment;
import app.ui.CourseListFragment;
import app.ui.DefaultListFragment;
import app.ui.DemoListFragment;
import app.ui.FeedFragment;
import app.ui.NotesListFragment;
import app.ui.ReferralFragment;
import app.ui.ResultsFragment;
import app.ui.SearchResultFragment;
import app.ui.SupportFragment;
import app.ui.TestListFragment;
import app.ui.TestSeriesFragment;
import app.ui.TimetableFragment;
import app.ui.WebFragment;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePagerAdapter2 extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Arguments for every title-matched page. The field stays null until a caller sets it, and
     * while it is null getItem throws an UninitializedPropertyAccessException for any
     * title-matched page.
     */
    public Bundle bundle;
    /**
     * Page order and count come straight from this list. The position passed to getItem and
     * getPageTitle indexes into it, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Holds the ids for the trailing vod pages, in the same order as those tabs.
     */
    public List<String> vodCourseIds = new ArrayList<>();
    /**
     * Read once when the adapter is built, so a later configuration change does not affect this
     * instance.
     */
    public final boolean vodEnabled = AppConfig.isVodEnabled();

    public final String webTitle;
    public final String videoDoubtsTitle;
    public final String testTitle;
    public final String telegramTitle;
    public final String recordedUpcomingTitle;
    public final String recordedTitle;
    public final String quizTitle;
    public final String timetableTitle;
    public final String myForumTitle;
    public final String liveUpcomingTitle;
    public final String liveDoubtsTitle;
    public final String specialTitle;
    public final String feedTitle;
    public final String announcementsTitle;
    public final String forumTitle;
    public final String webTabUrl;

    /**
     * Passes behaviour 1 to FragmentStatePagerAdapter, which androidx defines as resuming only the
     * current fragment. Both setting loaders run before any label is read.
     */
    public CoursePagerAdapter2(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNull(fragmentManager);

        AppConfig.loadRecordedTabSetting();
        if (AppConfig.isFolderCourseEnabled()) {
            AppConfig.getConfig().getCourse().getRECORDED_TAB_NAME_IN_FOLDER();
        }
        AppConfig.loadCourseTabSetting();
        // Each label below comes from the folder-course configuration when folder courses are
        // enabled, and is otherwise a fixed default such as 'Content' or 'Forum'. The special and
        // announcements labels always come from AppConfig. Because getItem compares titles with
        // String.equals, a title added with addTab must match one of these labels exactly,
        // including case, to get its page type.
        this.webTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_WEB_TITLE() : "Web";
        this.videoDoubtsTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
        this.testTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_TEST_TITLE() : "Test";
        this.telegramTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_TELEGRAM_TITLE() : "Telegram";
        this.recordedUpcomingTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
        this.recordedTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_RECORDED_TITLE() : "Content";
        this.quizTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_QUIZ_TITLE() : "Quiz";
        this.timetableTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_ONLY_UPCOMING_TITLE() : "Timetable";
        this.myForumTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_MY_DOUBTS_TITLE() : "My Forum";
        this.liveUpcomingTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_LIVE_UPCOMING_TITLE() : "Live";
        this.liveDoubtsTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_LIVE_DOUBTS_TITLE() : "Live Doubts";
        this.specialTitle = AppConfig.getSpecialTabTitle();
        this.feedTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_FEED_TITLE() : "Feed";
        this.announcementsTitle = AppConfig.getAnnouncementsTabTitle();
        this.forumTitle = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getFolderCourse().getFC_ALL_DOUBTS_TITLE() : "Forum";
        // With folder courses off, the web tab gets an empty URL.
        this.webTabUrl = AppConfig.isFolderCourseEnabled() ? AppConfig.getConfig().getCourse().getCOURSE_WEB_TAB_URL() : "";
        if (AppConfig.isFolderCourseEnabled()) {
            AppConfig.getConfig().getCourse().getCOURSE_WEB_TAB_TITLE();
        }
    }

    /**
     * The count is read from the list on every call, so if tabs are added after the adapter is
     * attached, the pager must be notified of the change.
     */
    @Override
    public final int getCount() {
        return this.tabTitles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        String str = this.tabTitles.get(position);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    @Override
    public final Fragment getItem(int position) {
        BaseFragment courseTestSeriesSectionFragment;
        Bundle bundle;

        ArrayList<String> arrayList = this.tabTitles;
        String str = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        String str2 = str;
        // The vod branch takes priority over every title match. With 5 tabs and 2 ids, positions 3
        // and 4 satisfy 5 - position <= 2 and get the ids at 2 + 3 - 5 = 0 and 2 + 4 - 5 = 1.
        // Position 2 gives 5 - 2 = 3 and falls through to the title checks. These pages receive a
        // new bundle holding only vod_course_id, not the shared bundle.
        if (this.vodEnabled && !this.vodCourseIds.isEmpty() && arrayList.size() - position <= this.vodCourseIds.size()) {
            Bundle bundle2 = new Bundle();
            List<String> list = this.vodCourseIds;
            bundle2.putString("vod_course_id", list.get(this.vodCourseIds.size() + position - arrayList.size()));
            courseTestSeriesSectionFragment = new CourseContentFragment();
            courseTestSeriesSectionFragment.setArguments(bundle2);
        } else if (str2.equals(this.recordedTitle)) {
            CourseContentFragment SmartCourseKtFragment = new CourseContentFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            SmartCourseKtFragment.setArguments(bundle);
            return SmartCourseKtFragment;
        } else if (str2.equals(this.recordedUpcomingTitle)) {
            NotesListFragment notesListFragment = new NotesListFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            notesListFragment.setArguments(bundle);
            return notesListFragment;
        } else if (str2.equals(this.liveUpcomingTitle)) {
            DefaultListFragment liveUpcomingFragment = new DefaultListFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            liveUpcomingFragment.setArguments(bundle);
            return liveUpcomingFragment;
        } else if (str2.equals(this.telegramTitle)) {
            TestListFragment testListFragment = new TestListFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            testListFragment.setArguments(bundle);
            return testListFragment;
        } else if (str2.equals(this.announcementsTitle)) {
            DemoListFragment announcements = new DemoListFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            announcements.setArguments(bundle);
            return announcements;
        } else if (str2.equals(this.testTitle)) {
            TestSeriesFragment testFragment = new TestSeriesFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            testFragment.setArguments(bundle);
            return testFragment;
        } else if (str2.equals(this.forumTitle)) {
            new CourseListFragment();
            BaseBundle baseBundle = this.bundle;
            if (this.bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            // The course id is read from the shared bundle, defaulting to '-1' when the key is
            // absent, and passed to newInstance with the flags false and true. The shared bundle
            // is then set as the page's arguments. The my-forum branch below differs only by
            // passing true as the first flag.
            String string = baseBundle.getString("courseid", "-1");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CourseListFragment courseListFragment = CourseListFragment.newInstance(string, false, true);
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            courseListFragment.setArguments(bundle);
            return courseListFragment;
        } else if (str2.equals(this.myForumTitle)) {
            new CourseListFragment();
            BaseBundle baseBundle2 = this.bundle;
            if (this.bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            String string2 = baseBundle2.getString("courseid", "-1");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            CourseListFragment courseListFragment2 = CourseListFragment.newInstance(string2, true, true);
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            courseListFragment2.setArguments(bundle);
            return courseListFragment2;
        } else if (str2.equals(this.feedTitle)) {
            FeedFragment feedFragment = new FeedFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            feedFragment.setArguments(bundle);
            return feedFragment;
        } else if (str2.equals(this.timetableTitle)) {
            TimetableFragment timetableFragment = new TimetableFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            timetableFragment.setArguments(bundle);
            return timetableFragment;
        } else if (str2.equals(this.liveDoubtsTitle)) {
            ResultsFragment resultsFragment = new ResultsFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            resultsFragment.setArguments(bundle);
            return resultsFragment;
        } else if (str2.equals(this.videoDoubtsTitle)) {
            SupportFragment supportFragment = new SupportFragment();
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            supportFragment.setArguments(bundle);
            return supportFragment;
        } else if (str2.equals(this.quizTitle)) {
            ReferralFragment QuizFragment = new ReferralFragment();
            Bundle bundle3 = this.bundle;
            if (bundle3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            QuizFragment.setArguments(bundle3);
            return QuizFragment;
        } else if (str2.equals(this.webTitle)) {
            // The URL goes through newInstance before the shared bundle is set as the arguments.
            WebFragment webFragment = WebFragment.newInstance(this.webTabUrl);
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            webFragment.setArguments(bundle);
            return webFragment;
        } else if (str2.equals(this.specialTitle)) {
            new SearchResultFragment();
            SearchResultFragment searchResultFragment = new SearchResultFragment();
            // Marks the search page as a course tab before it is returned.
            searchResultFragment.isCourseTab = true;
            bundle = this.bundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            searchResultFragment.setArguments(bundle);
            return searchResultFragment;
        } else {
            // Titles that match no label still get a CourseContentFragment with the shared bundle,
            // the same page type the recorded label uses.
            courseTestSeriesSectionFragment = new CourseContentFragment();
            Bundle bundle5 = this.bundle;
            if (bundle5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            courseTestSeriesSectionFragment.setArguments(bundle5);
        }
        return courseTestSeriesSectionFragment;
    }

    /**
     * Appends a page at the end; a null title fails the Kotlin not-null check. Tabs added after
     * the vod ids are set change which tabs count as vod pages, because the trailing positions are
     * worked out from the list size.
     */
    public final void addTab(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.tabTitles.add(title);
    }
}
