/*
 * Builds a RelativeCardBinding by hand. It looks up three required children of a card item view in
 * a fixed order and fails fast with the resource name of the first one not found, rather than
 * building a partial binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RelativeCardBinding;
import views.ViewFinder;

public final class CardItemViewHolder2 extends RecyclerView.ViewHolder {
    @NonNull
    public final RelativeCardBinding binding;

    public CardItemViewHolder2(@NonNull View view) {
        super(view);
        // missingId always holds the ID of the lookup in progress, so whichever check fails, the
        // exception names that view. It moves forward before each lookup and, for the text view,
        // after that lookup returns null.
        int missingId = 2131362845;
        if ((RelativeLayout) ViewFinder.findChildViewById(2131362845, view) != null) {
            missingId = 2131362869;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362869, view);
            if (imageView != null) {
                // The root itself is cast to CardView and passed as both card arguments of the
                // binding.
                CardView cardView = (CardView) view;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131364403, view);
                if (textView != null) {
                    this.binding = new RelativeCardBinding(cardView, imageView, cardView, textView);
                    return;
                }
                missingId = 2131364403;
            }
        }
        // getResourceName turns the ID into its package:type/entry form for the message. Reaching
        // this line means one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
