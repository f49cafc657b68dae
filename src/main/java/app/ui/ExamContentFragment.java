package app.ui;

/** An exam's content tab ("examid"): its subjects; a tapped subject opens its topics. */
public class ExamContentFragment extends ExamInfoFragment {

    public ExamContentFragment() {
    }

    @Override
    public void load() {
        viewModel.getYoutubeClassStudy(examId, this);
    }
}
