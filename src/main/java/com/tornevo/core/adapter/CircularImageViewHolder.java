/*
 * Looks up seven child views of a circular-image row and builds a CircularItemBinding from the
 * LinearLayout root and six of them, throwing if any lookup fails. Each lookup runs only inside
 * the previous lookup's null check. Before each lookup, i is set to the ID about to be searched,
 * so when the chain stops, i names the first missing view. The rating layout is only checked for
 * presence and is not passed to the binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import databinding.CircularItemBinding;
import views.ViewFinder;

public final class CircularImageViewHolder extends RecyclerView.ViewHolder {
    public final CircularItemBinding binding;

    public CircularImageViewHolder(View itemView) {
        super(itemView);
        // For example, if the first two lookups succeed and the name text is missing, i equals
        // 2131363267 when the throw runs.
        int i = 2131362869;

        CircularImageView dp = (CircularImageView) ViewFinder.findChildViewById(2131362869, itemView);
        if (dp != null) {
            i = 2131363091;

            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131363091, itemView);
            if (imageView != null) {
                i = 2131363267;

                TextView nameTxt = (TextView) ViewFinder.findChildViewById(2131363267, itemView);
                if (nameTxt != null) {
                    i = 2131363707;

                    RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(2131363707, itemView);
                    if (ratingBar != null) {
                        i = 2131364324;

                        TextView ratingCount = (TextView) ViewFinder.findChildViewById(2131364324, itemView);
                        if (ratingCount != null) {
                            i = 2131364425;

                            RelativeLayout ratingLayout = (RelativeLayout) ViewFinder.findChildViewById(2131364425, itemView);
                            if (ratingLayout != null) {
                                i = 2131364582;

                                ImageView star = (ImageView) ViewFinder.findChildViewById(2131364582, itemView);
                                if (star != null) {
                                    this.binding = new CircularItemBinding((LinearLayout) itemView, dp, imageView, nameTxt, ratingBar, ratingCount, star);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only after a null lookup. getResourceName turns the numeric ID in i
        // into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }
}
