/*
 * Builds an UpSellItemBinding for a row whose root is a RelativeLayout by looking up a CheckBox, a
 * TextView, an ImageView and two more TextViews in that order. Every view found is passed to the
 * binding, and the first null lookup stops the chain and leads to the exception.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CheckBoxRowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final items.UpSellItemBinding binding;

    public CheckBoxRowViewHolder(View view) {
        super(view);
        // i is set to each ID just before its lookup, so when the chain breaks, the exception at
        // the end reports exactly the view that was not found.
        int i = 2131362169;
        CheckBox checkBox = (CheckBox) views.ViewFinder.findChildView(2131362169, view);
        if (checkBox != null) {
            i = 2131362436;
            TextView firstText = (TextView) views.ViewFinder.findChildView(2131362436, view);
            if (firstText != null) {
                i = 2131362869;
                ImageView imageView = (ImageView) views.ViewFinder.findChildView(2131362869, view);
                if (imageView != null) {
                    i = 2131363603;
                    TextView secondText = (TextView) views.ViewFinder.findChildView(2131363603, view);
                    if (secondText != null) {
                        i = 2131364403;
                        TextView thirdText = (TextView) views.ViewFinder.findChildView(2131364403, view);
                        if (thirdText != null) {
                            binding = new items.UpSellItemBinding((RelativeLayout) view, checkBox, firstText, imageView, secondText, thirdText, 27);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
