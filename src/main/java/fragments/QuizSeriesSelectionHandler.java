package fragments;

import com.tornevo.core.model.QuizTestSeriesDataModel;

/** A screen that takes a quiz series picked from a list. */
public interface QuizSeriesSelectionHandler {
    void onQuizSeriesSelected(QuizTestSeriesDataModel model);
}
