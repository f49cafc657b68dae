/*
 * Builds an IconTextRowBinding by hand from an inflated row. It looks up an image child and a text
 * child by id and fails fast with NullPointerException when either is absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rowbindings.IconTextRowBinding;

public final class ImageTextViewHolder6 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final IconTextRowBinding binding;

    public ImageTextViewHolder6(View view) {
        super(view);
        // missingId always holds the id being searched for, so the error message names whichever
        // child was not found.
        int missingId = 2131364381;
        ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(2131364381, view);
        if (imageView != null) {
            missingId = 2131364403;
            TextView textView = (TextView) views.ViewFinder.findChildViewById(2131364403, view);
            if (textView != null) {
                // The row view itself must be a LinearLayout, or this cast throws.
                this.binding = new IconTextRowBinding((LinearLayout) view, imageView, textView);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
