package fragments;

import app.ui.ExamInfoFragment;

/**
 * A subject's free class videos tab (SubjectPagerAdapter: "subjectId", "type", "isPurchased"): the
 * subject's classes of that type (FreeCoursesViewModel.getLive) as the free-class rows.
 */
public class FreeClassVideoHolder extends ExamInfoFragment {
    public String isPurchased;
    public String subjectId;
    public String type;

    public FreeClassVideoHolder() {
    }

    @Override
    public void load() {
        viewModel.getLive(requireArguments().getString("subjectId"), requireArguments().getString("type"), this);
    }
}
