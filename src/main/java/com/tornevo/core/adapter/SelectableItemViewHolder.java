/*
 * Builds an UpSellItemBinding for a card row by finding five required child views: a check box, an
 * image and three text views. It throws at once if any of them is missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import items.UpSellItemBinding;
import views.ViewFinder;

public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only when every lookup succeeds; otherwise the constructor throws before returning.
     */
    public final UpSellItemBinding binding;

    public SelectableItemViewHolder(View view) {
        super(view);
        // missingId is advanced before each lookup, so the exception names the first view not
        // found.
        int missingId = 2131362169;
        CheckBox checkBox = (CheckBox) ViewFinder.findView(2131362169, view);
        if (checkBox != null) {
            missingId = 2131362436;
            TextView textView = (TextView) ViewFinder.findView(2131362436, view);
            if (textView != null) {
                missingId = 2131362869;
                ImageView imageView = (ImageView) ViewFinder.findView(2131362869, view);
                if (imageView != null) {
                    missingId = 2131363603;
                    TextView textView2 = (TextView) ViewFinder.findView(2131363603, view);
                    if (textView2 != null) {
                        missingId = 2131364403;
                        TextView textView3 = (TextView) ViewFinder.findView(2131364403, view);
                        if (textView3 != null) {
                            // The root view itself must be a CardView, or the cast throws
                            // ClassCastException.
                            this.binding = new UpSellItemBinding((CardView) view, checkBox, textView, imageView, textView2, textView3, 1);
                            return;
                        }
                    }
                }
            }
        }
        // The message uses getResourceName, which turns the numeric ID into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
