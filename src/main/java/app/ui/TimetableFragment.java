package app.ui;

/** A course's timetable ("courseid"): its classes that are live or still to come, as the live-video rows. */
public class TimetableFragment extends DefaultListFragment {

    public TimetableFragment() {
    }

    @Override
    public void load() {
        viewModel.getNewCourseLive(courseId, this);
    }
}
