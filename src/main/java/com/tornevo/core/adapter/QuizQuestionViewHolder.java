/*
 * Looks up a question row's web view, maths view and id text once at construction. The
 * adapter-taking constructor delegates to the view-only one and then records the adapter.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;
import quizviews.ButtonRowBinding;

/** A quiz question row: the question as web page or maths, and its id. */
public final class QuizQuestionViewHolder extends RecyclerView.ViewHolder {
    public QuizQuestionAdapter adapter;
    public ButtonRowBinding binding;
    public final View clickableView;
    public final AdvancedWebView questionWeb;
    public final MathView questionMath;
    public final TextView idText;

    public QuizQuestionViewHolder(QuizQuestionAdapter adapter, View view) {
        // Delegating first sets every final view field before adapter is stored; the view-only
        // constructor leaves adapter and binding null.
        this(view);
        this.adapter = adapter;
    }

    public QuizQuestionViewHolder(View view) {
        super(view);
        this.clickableView = view;
        this.questionWeb = view.findViewById(R.id.quiz_question_web);
        this.questionMath = view.findViewById(R.id.quiz_question_math);
        this.idText = view.findViewById(R.id.quiz_question_id_text);
    }
}
