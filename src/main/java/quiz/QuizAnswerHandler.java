package quiz;

import com.tornevo.core.model.QuizQuestionsModel;

/** Told which answer of a quiz question was picked. */
public interface QuizAnswerHandler {
    void onAnswerSelected(QuizQuestionsModel question, int position);
}
