/*
 * Lets DiffUtil match MatchedQuestion entries by question id and decide whether to rebind by full
 * equality, so an item that keeps its id but changes fields is updated in place.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.tornevo.core.model.MatchedQuestion;

public final class MatchedQuestionDiffCallback extends ItemCallback {
    // Same contents: full equality of the two questions.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((MatchedQuestion) oldItem).equals((MatchedQuestion) newItem);
    }

    // Same item: matching question ids.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MatchedQuestion oldQuestion = (MatchedQuestion) oldItem;
        MatchedQuestion newQuestion = (MatchedQuestion) newItem;
        // Intrinsics.areEqual is null-safe, so two null ids count as the same item.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldQuestion.getQuestionId(), newQuestion.getQuestionId());
    }
}
