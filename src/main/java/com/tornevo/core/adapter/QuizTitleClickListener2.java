/*
 * Callback contract that hands a selected quiz title model to its implementer.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.QuizTitleModel;

public interface QuizTitleClickListener2 {
    void onQuizTitleSelected(QuizTitleModel quizTitleModel);
}
