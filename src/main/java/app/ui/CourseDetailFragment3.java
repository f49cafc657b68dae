package app.ui;

/** The course screens' detail page (CourseActivity, CategorizedCourseActivity): the course detail of the selected course. */
public class CourseDetailFragment3 extends CourseDetailFragment {

    public CourseDetailFragment3() {
    }
}
