/*
 * Builds a CardItemBinding for a card row by finding three required children, a RelativeLayout, a
 * logo ImageView and a title TextView, and throws if any is missing. The root view itself must be
 * a CardView and is passed to the binding twice, once as root and once as the card.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import databinding.CardItemBinding;
import views.ViewFinder;

public final class CardViewHolder7 extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public CardViewHolder7(@NotNull View view) {
        super(view);
        // i holds the id of the view being looked up, for the error message
        int i = 2131362845;
        RelativeLayout linearShape = (RelativeLayout) ViewFinder.find(2131362845, view);
        if (linearShape != null) {
            i = 2131362869;
            ImageView logo = (ImageView) ViewFinder.find(2131362869, view);
            if (logo != null) {
                CardView cardView = (CardView) view;
                i = 2131364403;
                TextView title = (TextView) ViewFinder.find(2131364403, view);
                if (title != null) {
                    binding = new CardItemBinding(cardView, logo, cardView, title);
                    return;
                }
            }
        }
        // Reached when any lookup returns null; i was set just before each find, so the message
        // names the first missing view, e.g. a missing logo reports the logo id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
