/*
 * One OnClickListener class covers many small click actions: the kind set at construction picks
 * the action and fixes what runtime type target must have. Most kinds forward the click to another
 * view of a holder, so a single listener owns the real behavior. The others toggle a nested list,
 * show a toast, start an activity, cancel a recording or dismiss a dialog. Pairing a kind with the
 * wrong target type throws ClassCastException.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.BmiActivity;
import com.tornevo.core.activity.BodyFatActivity;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.devlomi.record_view.RecordView;
import com.google.android.material.card.MaterialCardView;

public final class GenericClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own branch; any other value dismisses target as a Dialog.
     */
    public final int kind;
    /**
     * Its expected class depends on kind.
     */
    public final Object target;

    public GenericClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Toggle the nested list and swap the arrow icon.
                NestedListViewHolder nestedListViewHolder = (NestedListViewHolder) target;
                // 8 is View.GONE, so a gone list is shown and a visible or INVISIBLE one is
                // hidden.
                if (nestedListViewHolder.recyclerView.getVisibility() == 8) {
                    nestedListViewHolder.recyclerView.setVisibility(View.VISIBLE);
                    // Only the right-hand compound drawable is set; the zeros clear the other
                    // three slots.
                    nestedListViewHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231219, 0);
                    return;
                }
                nestedListViewHolder.recyclerView.setVisibility(View.GONE);
                nestedListViewHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231218, 0);
                return;
            // callOnClick runs the attached listener directly, without the sound or accessibility
            // event that performClick sends.
            case 1:
                ((AdVisibilityViewHolder) target).binding.clickableView.callOnClick();
                return;
            case 2:
                ((ActionViewHolder) target).binding.clickableView.callOnClick();
                return;
            // performClick, unlike callOnClick, also plays the click sound and sends the
            // accessibility event.
            case 3:
                ((LinearLayout) ((CourseRowViewHolder) target).binding.layout).performClick();
                return;
            case 4:
                ((MaterialCardView) ((CardItemViewHolder4) target).binding.card).performClick();
                return;
            case 5:
                // The adapter's activity serves as context for both the string lookup and the
                // toast.
                Context context = ((ThumbnailViewHolder) target).adapter.activity;
                Toast.makeText(context, context.getResources().getString(2132018739), Toast.LENGTH_SHORT).show();
                return;
            case 6:
                SwitchItemViewHolder switchItemViewHolder = (SwitchItemViewHolder) target;
                // Positions 0, 1 and 2 open BmiActivity, BodyFatActivity and AlarmSetActivity. Any
                // other position does nothing, including NO_POSITION (-1) on a detached holder.
                int position = switchItemViewHolder.getAdapterPosition();
                MultiTypeListAdapter multiTypeListAdapter = switchItemViewHolder.adapter;
                if (position != 0) {
                    if (position != 1) {
                        if (position == 2) {
                            multiTypeListAdapter.context.startActivity(new Intent(multiTypeListAdapter.context, AlarmSetActivity.class));
                            return;
                        }
                        return;
                    }
                    multiTypeListAdapter.context.startActivity(new Intent(multiTypeListAdapter.context, BodyFatActivity.class));
                    return;
                }
                multiTypeListAdapter.context.startActivity(new Intent(multiTypeListAdapter.context, BmiActivity.class));
                return;
            case 7:
                // Reading the static field makes sure the holder class is initialized.
                int incomingInit = AdminChatIncomingMessageViewHolder.DEFAULT_VALUE;
                ((AdminChatIncomingMessageViewHolder) target).itemView.callOnClick();
                return;
            case 8:
                int outgoingInit = AdminChatOutgoingMessageViewHolder.DEFAULT_VALUE;
                ((AdminChatOutgoingMessageViewHolder) target).itemView.callOnClick();
                return;
            case 9:
                int broadcastInit = BroadcastCustomIncomingMessageViewHolder.DEFAULT_VIEW_TYPE;
                ((BroadcastCustomIncomingMessageViewHolder) target).itemView.callOnClick();
                return;
            case 10:
                ((TransactionFailedDialog) target).dismiss();
                return;
            case 11:
                RecordView.onCancelClick((RecordView) target, view);
                return;
            // Every kind above 11 lands here.
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
