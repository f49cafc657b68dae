package app.ui;

import com.tornevo.core.model.QuizTestSeriesDataModel;

/** Receives a quiz test series picked from a list. */
public interface QuizTestSeriesListener {
    void onQuizTestSeriesSelected(QuizTestSeriesDataModel model);
}
