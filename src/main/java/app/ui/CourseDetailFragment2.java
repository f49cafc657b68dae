package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class CourseDetailFragment2 extends BaseFragment {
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
        return FragmentViews.page(this, "Course Detail2");
    }
}
