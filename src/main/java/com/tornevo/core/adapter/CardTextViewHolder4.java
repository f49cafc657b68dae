/*
 * Builds a card row's CardBinding as soon as the holder is created, by looking up the title text
 * view inside the passed view. It fails early: if that view is absent it throws with the resource
 * name. The root itself must be a CardView, or the cast fails before any binding exists.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import card.CardBinding;
import views.ViewFinder;

import com.tornevo.core.R;

public final class CardTextViewHolder4 extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardTextViewHolder4(View view) {
        super(view);
        View view2 = view;
        TextView titleText = (TextView) ViewFinder.findView(R.id.title_text, view2);
        if (titleText != null) {
            this.binding = new CardBinding((CardView) view2, titleText);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(R.id.title_text)));
    }
}
