/*
 * Acts as one click listener shared by several adapters. The kind value picks both the adapter
 * type that owner is cast to and the action to run, using the position and item captured at
 * construction. Kinds 0 and 3 report a live-poll option's position and text to the
 * LivePollOptionAdapter's listener, kind 1 removes a payment entry, kind 2 forwards a quiz answer,
 * and every other kind updates a single-selection list. An owner or item of the wrong type for the
 * kind throws ClassCastException only when the view is clicked.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ApiResponse;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.QuizQuestionsModel;
import quiz.QuizAnswerHandler;

public final class OnClickHandler implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    public final Object item;

    public OnClickHandler(RecyclerView.Adapter owner, int position, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    /**
     * This constructor differs from the one above only in the order of item and position; both
     * store the same four fields.
     */
    public OnClickHandler(RecyclerView.Adapter owner, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((LivePollOptionAdapter) owner).listener.onOptionSelected(String.valueOf(position), ((LivePollOptionModel) item).getOption().toString());
                return;
            }
            // Kind 1 removes the entry from the adapter's selection and refreshes it, then removes
            // the same DialogPaymentModel from the nested adapter, in that order.
            case 1: {
                PaymentListAdapter adapter = (PaymentListAdapter) owner;
                adapter.selected.remove(position);
                adapter.refresh();
                adapter.adapter.removeItem((DialogPaymentModel) item);
                return;
            }
            case 2: {
                ((QuizAnswerHandler) (ApiResponse) ((ContentListAdapter) owner).callback).onAnswerSelected((QuizQuestionsModel) item, position);
                return;
            }
            case 3: {
                ((LivePollOptionAdapter) owner).listener.onOptionSelected(String.valueOf(position), ((LivePollOptionModel) item).getOption().toString());
                return;
            }
            // The default case handles any kind other than 0 to 3. It highlights the clicked row
            // first, then acts only when the clicked position differs from the activity's selected
            // category: it refreshes the previously selected row and hands the new position and
            // list to the activity.
            default: {
                SingleSelectionAdapter adapter = (SingleSelectionAdapter) owner;
                int selected = adapter.selectedPosition;
                if (selected == -1) {
                    adapter.updateSelection(selected);
                }
                // For this kind, item is the clicked row's holder rather than a data model.
                PlainViewHolder3 holder = (PlainViewHolder3) item;
                ((RelativeLayout) holder.binding.container).setBackground(adapter.activity.getResources().getDrawable(2131232078));
                if (adapter.activity.getSelectedCategory() != position) {
                    adapter.updateSelection(adapter.activity.getSelectedCategory());
                    adapter.activity.setSelectedCategory(position, adapter.items);
                }
                return;
            }
        }
    }
}
