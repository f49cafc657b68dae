/*
 * Adds a boolean query per section, a swap of the selected section, a section list view, and
 * boolean toggles for the next button and the limit message.
 */
package listeners;

import com.tornevo.core.model.TestSectionServerModel;
import java.util.List;

public interface TestSectionListener extends ActivityContext {
    void activateNextButton(boolean arg0);
    boolean isSectionSelected(TestSectionServerModel model);
    void showMaximumSelectionMessage(boolean show);
    void swapSelectedTestSectionModel(TestSectionServerModel model);
    void setView(List<TestSectionServerModel> list);
}
