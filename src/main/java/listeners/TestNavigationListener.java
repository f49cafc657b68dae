/*
 * Declares test navigation: close, section moves, an end dialog, and a move to results that takes
 * a TestPaperModel plus primary and secondary solution lists.
 */
package listeners;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import java.util.List;

public interface TestNavigationListener {
    void close();
    void moveToNextSection();
    void moveToPreviousSection();
    void moveToResultFragment(TestPaperModel paperModel, List<TestQuestionSolutionModel> list, List<TestQuestionSolutionModel> secondaryList);
    void showEndDialog();
}
