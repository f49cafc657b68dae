package app.ui;

import android.os.Bundle;

/** The class schedule tab of an exam's tabs (ExamTabsFragment2): the exam's live and upcoming classes. */
public class ClassScheduleFragment extends ExamInfoFragment {

    public ClassScheduleFragment() {
    }

    /** The pager builds this tab without arguments: it takes the exam of the tabs that host it. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() == null && getParentFragment() instanceof ExamTabsFragment2) {
            Bundle args = new Bundle();
            args.putString("examid", ((ExamTabsFragment2) getParentFragment()).examId);
            setArguments(args);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void load() {
        viewModel.getLiveAndUpcomingVideos(examId, this);
    }
}
