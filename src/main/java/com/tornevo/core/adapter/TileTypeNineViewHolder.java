/*
 * Builds a CardItemBinding by hand from the row view. It requires an ImageView and then a
 * TextView, and throws a NullPointerException naming the first one missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardItemBinding;
import views.ViewFinder;

public final class TileTypeNineViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public TileTypeNineViewHolder(View itemView) {
        super(itemView);
        int missingId = 2131362869;

        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362869, itemView);
        if (imageView != null) {

            // The root is cast only after the image check, and is later passed twice, as both the
            // root and the card argument.
            CardView cardView = (CardView) itemView;

            missingId = 2131364403;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131364403, itemView);
            if (textView != null) {
                this.binding = new CardItemBinding(cardView, imageView, cardView, textView);
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
