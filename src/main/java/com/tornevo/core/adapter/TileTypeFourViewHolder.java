/*
 * Builds a ListItemBinding by hand from the row view. The constructor checks four child ids in
 * order, each only after the previous one was found. The first missing view ends it with a
 * NullPointerException naming its resource, so a constructed holder always has a binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import tiles.ListItemBinding;
import views.ViewFinder;

public final class TileTypeFourViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public TileTypeFourViewHolder(View itemView) {
        super(itemView);
        int missingId = 2131362845;

        // The root is cast before any check, so a root that is not a LinearLayout fails with
        // ClassCastException rather than the missing-view error.
        LinearLayout linearLayout = (LinearLayout) itemView;
        // This LinearLayout must exist but is not kept; the binding's first argument is the root
        // itself.
        if (((LinearLayout) ViewFinder.findChildViewById(2131362845, itemView)) != null) {
            missingId = 2131362869;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362869, itemView);
            if (imageView != null) {
                missingId = 2131363095;
                CardView cardView = (CardView) ViewFinder.findChildViewById(2131363095, itemView);
                if (cardView != null) {
                    missingId = 2131364403;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131364403, itemView);
                    if (textView != null) {
                        // The arguments are the root, then the ImageView, CardView and TextView
                        // found above.
                        this.binding = new ListItemBinding(linearLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
