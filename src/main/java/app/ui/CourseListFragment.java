package app.ui;

/**
 * A course's lectures: its previous live classes, recorded, as the live-video rows (a tapped one
 * plays); "folder" asks for those of a folder course.
 */
public class CourseListFragment extends DefaultListFragment {
    public boolean recorded;
    public boolean folder;

    /** The course, and the flags the tab sets give; the pager then hands the tab its arguments. */
    public static CourseListFragment newInstance(String courseId, boolean recorded, boolean folder) {
        CourseListFragment fragment = new CourseListFragment();
        fragment.courseId = courseId;
        fragment.recorded = recorded;
        fragment.folder = folder;
        return fragment;
    }


    public CourseListFragment() {
    }

    @Override
    public void load() {
        viewModel.getPreviousLiveVideos(courseId, folder, this, "0");
    }
}
