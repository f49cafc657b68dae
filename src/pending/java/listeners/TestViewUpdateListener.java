package listeners;

import com.tornevo.core.model.TestQuestionModel;

public interface TestViewUpdateListener {
    void setCenterSectionSubmitVisibility(boolean bool);
    void setCenterTestSubmitVisibility(boolean bool);
    void setTranslateVisibility(boolean isVisible);
    void setView(TestQuestionModel questionModel);
}
