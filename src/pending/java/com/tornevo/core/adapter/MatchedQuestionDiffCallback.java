package com.tornevo.core.adapter;

import androidx.recyclerview.widget.d_2;

import com.tornevo.core.model.MatchedQuestion;

public final class MatchedQuestionDiffCallback extends d_2 {
    // Same contents: full equality of the two questions.
    @Override
    public final boolean a(Object obj, Object obj2) {
        // Any field difference counts as changed content.
        return ((MatchedQuestion) obj).equals((MatchedQuestion) obj2);
    }

    // Same item: matching question ids.
    @Override
    public final boolean b(Object obj, Object obj2) {
        // Both arguments must be MatchedQuestion, or the casts throw ClassCastException.
        MatchedQuestion matchedQuestion = (MatchedQuestion) obj;
        MatchedQuestion matchedQuestion2 = (MatchedQuestion) obj2;
        return h5.i.a(matchedQuestion.getQuestionId(), matchedQuestion2.getQuestionId());
    }
}
