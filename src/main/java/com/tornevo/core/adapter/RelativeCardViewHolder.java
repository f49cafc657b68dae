/*
 * Builds a card binding for a row whose layout holds a relative layout, an image and a text. It
 * fails on the first view that is missing and reports that view's resource name.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RelativeCardBinding;
import views.ViewFinder;

public final class RelativeCardViewHolder extends RecyclerView.ViewHolder {
    public final RelativeCardBinding binding;

    public RelativeCardViewHolder(View view) {
        super(view);
        int i10 = 2131362845;
        // The relative layout is required to exist but is not stored in the binding.
        if (((RelativeLayout) ViewFinder.findView(2131362845, view)) != null) {
            i10 = 2131362869;
            ImageView imageView = (ImageView) ViewFinder.findView(2131362869, view);
            if (imageView != null) {
                // The item view must be a CardView; it is passed as both the first and the third
                // binding argument.
                CardView cardView = (CardView) view;
                i10 = 2131364403;
                TextView textView = (TextView) ViewFinder.findView(2131364403, view);
                if (textView != null) {
                    this.binding = new RelativeCardBinding(cardView, imageView, cardView, textView);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
