package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CourseListFragment extends BaseFragment {
    /** courseId goes under "courseid"; recorded picks recorded lectures; folder marks a folder course. */
    public static CourseListFragment newInstance(String courseId, boolean recorded, boolean folder) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putString("courseid", courseId);
        args.putBoolean("recorded", recorded);
        args.putBoolean("folder", folder);
        fragment.setArguments(args);
        return fragment;
    }


    public CourseListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Course List");
    }
}
