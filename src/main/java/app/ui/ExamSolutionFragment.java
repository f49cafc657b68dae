package app.ui;

/** An exam's solution tab ("examid"): its past classes, which hold the solutions. */
public class ExamSolutionFragment extends ExamInfoFragment {

    public ExamSolutionFragment() {
    }

    @Override
    public void load() {
        viewModel.getLive(examId, "0", this);
    }
}
