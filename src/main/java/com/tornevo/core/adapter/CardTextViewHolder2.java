/*
 * Checks that a card row contains two required TextViews and wraps the root CardView and the
 * second one in a PricingPlansBinding, throwing when either is absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardTextViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final viewbinding.PricingPlansBinding binding;

    public CardTextViewHolder2(View view) {
        super(view);
        int i = 2131362041;
        if (((TextView) views.ViewFinder.findChildView(2131362041, view)) != null) {
            CardView cardView = (CardView) view;
            TextView textView = (TextView) views.ViewFinder.findChildView(2131364403, view);
            if (textView != null) {
                this.binding = new viewbinding.PricingPlansBinding(cardView, cardView, textView, 21);
                return;
            }
            // i moves to the second ID only after that lookup has failed, so the message names
            // whichever of the two views is missing.
            i = 2131364403;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
