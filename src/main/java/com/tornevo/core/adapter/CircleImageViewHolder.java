/*
 * Builds a ContentBinding for a card row by looking up a circular image and two text views in that
 * order. It stops with an exception that names the first view not found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import content.ContentBinding;
import views.ViewFinder;

public final class CircleImageViewHolder extends RecyclerView.ViewHolder {
    public final ContentBinding binding;

    public CircleImageViewHolder(View itemView) {
        super(itemView);
        View view = itemView;
        // i always holds the ID being checked at that moment, so after a failed lookup it names
        // exactly the view that was missing.
        int i = 2131362618;
        CircleImageView circleImageView = (CircleImageView) ViewFinder.findRequiredView(2131362618, view);
        if (circleImageView != null) {
            i = 2131362620;
            TextView textView = (TextView) ViewFinder.findRequiredView(2131362620, view);
            if (textView != null) {
                i = 2131362622;
                TextView textView2 = (TextView) ViewFinder.findRequiredView(2131362622, view);
                if (textView2 != null) {
                    // The root is cast to CardView, so the row layout's root must be a CardView
                    // for this to succeed.
                    this.binding = new ContentBinding((CardView) view, circleImageView, textView, textView2);
                    return;
                }
            }
        }
        String id = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
