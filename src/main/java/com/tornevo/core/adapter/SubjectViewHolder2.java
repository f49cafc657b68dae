/*
 * Validates a subject tile whose root is a CardView and builds a SingleTileBinding from the root,
 * the cover photo and the sub text. The first RelativeLayout lookup only checks presence, and the
 * root card fills two of the binding's arguments.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.SingleTileBinding;
import views.ViewFinder;

public final class SubjectViewHolder2 extends RecyclerView.ViewHolder {
    public final SingleTileBinding binding;

    public SubjectViewHolder2(View itemView) {
        super(itemView);
        int i = 2131362845;

        if (((RelativeLayout) ViewFinder.findChildViewById(2131362845, itemView)) != null) {
            i = 2131362869;

            ImageView coverPhoto = (ImageView) ViewFinder.findChildViewById(2131362869, itemView);
            if (coverPhoto != null) {
                CardView cardView = (CardView) itemView;

                TextView subText = (TextView) ViewFinder.findChildViewById(2131364403, itemView);
                if (subText != null) {
                    this.binding = new SingleTileBinding(cardView, coverPhoto, cardView, subText);
                    return;
                }
                // Here i is updated after the third lookup fails, not before it, so the message
                // still names the sub text ID. For example, a layout without that view reports
                // 2131364403.
                i = 2131364403;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }
}
