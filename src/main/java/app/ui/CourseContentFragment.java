package app.ui;

/**
 * A course's content tab: its subjects, topics and classes as TopicsFragment lists them, for the
 * course of "courseid" or, on a VOD course's tab, of "vod_course_id".
 */
public class CourseContentFragment extends TopicsFragment {

    public CourseContentFragment() {
    }

    @Override
    public void load() {
        if (courseId == null) courseId = requireArguments().getString("vod_course_id");
        super.load();
    }
}
