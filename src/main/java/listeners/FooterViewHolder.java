/*
 * Adds test-screen calls: a remaining-time getter returning an int, section navigation, a timer
 * restart, three visibility toggles and a TestQuestionModel view.
 */
package listeners;

import com.tornevo.core.model.TestQuestionModel;

public interface FooterViewHolder extends ActivityContext {
    int getRemainingTime();
    void goBack();
    void moveToNextSection();
    void moveToPreviousSection();
    void restartQuestionTimer();
    void setCenterSectionSubmitVisibility(boolean bool);
    void setCenterTestSubmitVisibility(boolean bool);
    void setTranslateVisibility(boolean isVisible);
    void setView(TestQuestionModel questionModel);
}
