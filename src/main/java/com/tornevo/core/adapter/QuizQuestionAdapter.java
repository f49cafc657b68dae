/*
 * Shows quiz questions in a RecyclerView, one row per entry in the questions list. Rows come from
 * one fixed layout inflated with the adapter's context. Binding shows each question either in a
 * math view or as wrapped HTML in a web view, and sets the question id text.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

public final class QuizQuestionAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before the first onCreateViewHolder call, because inflation goes through
     * LayoutInflater.from(context).
     */
    public Context context;
    public ArrayList questions;
    public AttemptType attemptType;
    public int position;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        View view = LayoutInflater.from(context).inflate(2131559253, parent, false);
        return new QuizQuestionViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {

        QuizQuestionViewHolder quizAdapter = (QuizQuestionViewHolder) holder;
        QuizQuestionsModel questionsModel = (QuizQuestionsModel) questions.get(position);

        // Question text with </math> or math-tex markup goes to the math view, and anything else
        // goes to the web view. The unused view is hidden each time because recycled holders may
        // still show it.
        if(questionsModel.getQuestion().contains("</math>") || questionsModel.getQuestion().contains("math-tex")) {
            quizAdapter.questionWeb.setVisibility(View.GONE);
            quizAdapter.questionMath.setVisibility(View.VISIBLE);
            quizAdapter.questionMath.setText(questionsModel.getQuestion());
        }else {
            quizAdapter.questionWeb.setVisibility(View.VISIBLE);
            quizAdapter.questionMath.setVisibility(View.GONE);
            quizAdapter.questionWeb.loadHtml(AppUtils.wrapHtml(questionsModel.getQuestion()));
        }
        quizAdapter.idText.setText(questionsModel.getId());
    }

    @Override
    public final int  getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any questions arrive.
        return questions != null ? questions.size() : 0;
    }
}
