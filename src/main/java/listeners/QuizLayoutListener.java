/*
 * Sets a quiz layout from a LiveQuizResponseModel, or hides it.
 */
package listeners;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface QuizLayoutListener {
    void hideQuizLayout();
    void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel);
}
