package app.ui;

/** The courses tab of the learner's purchases: the learner's courses, each opening on its tabs. */
public class CourseTabFragment extends MyCourseFragment {

    public CourseTabFragment() {
    }
}
