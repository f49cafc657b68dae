/*
 * Binds a LinearLayout row with two text views and an image view, checking each child in turn.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CategoryBinding;
import views.ViewFinder;

public final class ItemRowViewHolder extends RecyclerView.ViewHolder {
    public final CategoryBinding binding;

    public ItemRowViewHolder(View view) {
        super(view);
        // id always names the lookup being tried, so the exception below reports the first missing
        // child; if the text view is found but the image is not, it holds the second ID.
        int id = 2131362400;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131362400, view);
        if (textView != null) {
            id = 2131362869;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362869, view);
            if (imageView != null) {
                id = 2131364403;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364403, view);
                if (textView2 != null) {
                    // Reached only when all three children exist.
                    this.binding = new CategoryBinding((LinearLayout) view, textView, imageView, textView2);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
