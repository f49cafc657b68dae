package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import attempt.QuizAttemptBinding;

/** A FolderChatAdapter row for a sent quiz, video or pdf message. */
public final class ChatVideoViewHolder2 extends BaseViewHolder {
    public final FolderChatAdapter parent;
    public final QuizAttemptBinding binding;

    public ChatVideoViewHolder2(FolderChatAdapter parent, QuizAttemptBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
