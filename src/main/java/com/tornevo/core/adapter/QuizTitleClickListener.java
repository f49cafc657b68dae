/*
 * Click listener for a quiz title row in TeacherContentAdapter. Mode 0 forwards the selected quiz
 * to the adapter's listener. Any other mode first logs the quiz, has the adapter's host store and
 * then handle it, and then forwards it the same way. In both paths the row's status text is
 * updated afterwards when the quiz's attempt check equals 1.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtils;

import handlers.QuizTitleHandler;

import logging.AppLogger;

public final class QuizTitleClickListener implements View.OnClickListener {
    public final int mode;
    public final TeacherContentAdapter adapter;
    public final QuizTitleModel quizTitle;
    public final QuizTitleViewHolder holder;

    public QuizTitleClickListener(TeacherContentAdapter teacherContentAdapter, QuizTitleModel quizTitleModel, QuizTitleViewHolder quizTitleViewHolder, int mode) {
        this.mode = mode;
        this.adapter = teacherContentAdapter;
        this.quizTitle = quizTitleModel;
        this.holder = quizTitleViewHolder;
    }

    @Override
    public final void onClick(View view) {
        QuizTitleViewHolder quizTitleViewHolder = holder;
        QuizTitleModel quizTitleModel = quizTitle;
        TeacherContentAdapter teacherContentAdapter = adapter;

        switch (mode) {
            case 0:
                ((QuizTitleClickListener2) teacherContentAdapter.listener).onQuizTitleSelected(quizTitleModel);
                // The attempt check string is parsed as an integer, so a null or non-numeric value
                // throws NumberFormatException; any value other than 1 leaves the status text
                // unchanged.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    ((TextView) quizTitleViewHolder.binding.statusView).setText(AppUtils.getString(2132018405));
                    return;
                }
                return;
            default:
                AppLogger.log(quizTitleModel.toString());
                QuizTitleHandler quizTitleHandler = (QuizTitleHandler) teacherContentAdapter.host;
                // Store runs before handle, and both run before the listener is told.
                quizTitleHandler.storeQuizTitle(quizTitleModel);
                quizTitleHandler.handleQuizTitle(quizTitleModel);
                ((QuizTitleClickListener2) teacherContentAdapter.listener).onQuizTitleSelected(quizTitleModel);
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    ((TextView) quizTitleViewHolder.binding.statusView).setText(AppUtils.getString(2132018405));
                    return;
                }
                return;
        }
    }
}
