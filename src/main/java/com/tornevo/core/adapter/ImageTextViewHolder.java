/*
 * Builds a GridItemBinding for a grid row from one image view and one text view. If either is
 * absent, it stops with an exception naming the missing view.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.GridItemBinding;
import views.ViewFinder;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    public final GridItemBinding binding;

    public ImageTextViewHolder(View itemView) {
        super(itemView);
        // i tracks the ID being checked. It names the image ID if the first lookup fails,
        // otherwise the text ID.
        int i = 2131362013;
        View view = itemView;
        ImageView imageView = (ImageView) ViewFinder.findRequiredView(2131362013, view);
        if (imageView != null) {
            i = 2131362243;
            TextView textView = (TextView) ViewFinder.findRequiredView(2131362243, view);
            if (textView != null) {
                // The root is cast to RelativeLayout, so the row layout's root must be one for
                // this to succeed.
                this.binding = new GridItemBinding((RelativeLayout) view, imageView, textView);
                return;
            }
        }
        String id = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
