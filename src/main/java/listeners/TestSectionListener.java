package listeners;

import com.tornevo.core.model.TestSectionServerModel;

public interface TestSectionListener extends ActivityContext {
    void activateNextButton(boolean arg0);
    boolean isSectionSelected(TestSectionServerModel model);
    void showMaximumSelectionMessage(boolean show);
    void swapSelectedTestSectionModel(TestSectionServerModel model);
}
