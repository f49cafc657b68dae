package app.ui;

import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

/** A course's results tab ("courseid"): the course's tests that the learner has completed, each opening its result. */
public class ResultsFragment extends TestListFragment {

    public ResultsFragment() {
    }

    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveList) {
        List<TestTitleModel> completed = new ArrayList<>();
        for (TestTitleModel title : testTitleModelList) {
            if (title.isAttempted() && title.isCompleted()) completed.add(title);
        }
        super.setTestTitle(completed, testPdfModelList, testSubjectiveList);
    }
}
