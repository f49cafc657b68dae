package app.ui;

/** An exam's result tab ("examid"): its upcoming classes. */
public class ExamResultFragment extends ExamInfoFragment {

    public ExamResultFragment() {
    }

    @Override
    public void load() {
        viewModel.getLive(examId, "2", this);
    }
}
