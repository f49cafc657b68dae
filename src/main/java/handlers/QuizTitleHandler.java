/*
 * Takes a QuizTitleModel in one of two ways: to handle it or to store it.
 */
package handlers;

import com.tornevo.core.model.QuizTitleModel;

public interface QuizTitleHandler {
    void handleQuizTitle(QuizTitleModel quizTitleModel);
    void storeQuizTitle(QuizTitleModel quizTitleModel);
}
