/*
 * Extends ActivityContext with close, errorGeneratingReport, and moveToResultFragment, which takes
 * a test paper and two lists of question solutions.
 */
package listener;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import java.util.List;
import listeners.ActivityContext;

public interface PairAdapter extends ActivityContext {
    void close();
    void errorGeneratingReport();
    void moveToResultFragment(TestPaperModel paperModel, List<TestQuestionSolutionModel> list, List<TestQuestionSolutionModel> secondaryList);
}
