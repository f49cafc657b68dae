/*
 * Handles touches on a row by turning a lifted finger into a click on one inner view, which kind
 * picks.
 */
package com.tornevo.core.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RowTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RecyclerView.ViewHolder target;

    public RowTouchListener(RecyclerView.ViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Turns a finger-up event into a click on the row; the touch itself is not consumed.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs a QuizQuestionViewHolder and clicks its clickableView; any other
                // kind needs a BindingViewHolder4 and clicks its rowLayout, and a holder of the
                // wrong type throws ClassCastException.
                QuizQuestionViewHolder holder = (QuizQuestionViewHolder) this.target;
                // Only ACTION_UP (1) acts; ACTION_MOVE (2) and all other actions fall through.
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    holder.clickableView.performClick();
                }
                return false;
            }
            default:
                if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
                    ((LinearLayout) ((BindingViewHolder4) this.target).binding.rowLayout).performClick();
                }
                return false;
        }
    }
}
