/*
 * Adds a boolean loading state and a TopScorerItem list callback.
 */
package listeners;

import com.tornevo.core.model.TopScorerItem;
import java.util.List;

public interface QuizSolutionListener extends ActivityContext {
    void loading(boolean arg0);
    void showTopScorers(List<TopScorerItem> list);
}
