package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.tornevo.core.model.MatchedQuestion;

public final class MatchedQuestionDiffCallback extends ItemCallback {
    // Same contents: full equality of the two questions.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Any field difference counts as changed content.
        return ((MatchedQuestion) obj).equals((MatchedQuestion) obj2);
    }

    // Same item: matching question ids.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Both arguments must be MatchedQuestion, or the casts throw ClassCastException.
        MatchedQuestion matchedQuestion = (MatchedQuestion) obj;
        MatchedQuestion matchedQuestion2 = (MatchedQuestion) obj2;
        return kotlin.jvm.internal.Intrinsics.areEqual(matchedQuestion.getQuestionId(), matchedQuestion2.getQuestionId());
    }
}
