/*
 * Validates a course-card row whose root is a CardView. Seven child views are found in turn, each
 * lookup only after the previous one succeeded, and six of them are wrapped with the card in a
 * BannerBinding. As in the other holders, i is set to each ID before its lookup, so the
 * NullPointerException names the first view the layout lacks.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;
import views.ViewFinder;

public final class CourseCardViewHolder3 extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public CourseCardViewHolder3(View itemView) {
        super(itemView);
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException before any missing-view check.
        CardView cardView = (CardView) itemView;
        int i = 2131362886;

        ImageView lockIcon = (ImageView) ViewFinder.findChildViewById(2131362886, itemView);
        if (lockIcon != null) {
            i = 2131362887;

            ImageView lockBackground = (ImageView) ViewFinder.findChildViewById(2131362887, itemView);
            if (lockBackground != null) {
                i = 2131363605;

                RelativeLayout mainLayout = (RelativeLayout) ViewFinder.findChildViewById(2131363605, itemView);
                if (mainLayout != null) {
                    i = 2131364089;

                    TextView mrp = (TextView) ViewFinder.findChildViewById(2131364089, itemView);
                    if (mrp != null) {
                        i = 2131364403;

                        TextView subText = (TextView) ViewFinder.findChildViewById(2131364403, itemView);
                        if (subText != null) {
                            i = 2131364565;

                            TextView title = (TextView) ViewFinder.findChildViewById(2131364565, itemView);
                            if (title != null) {
                                i = 2131364648;

                                View viewWrapper = ViewFinder.findChildViewById(2131364648, itemView);
                                if (viewWrapper != null) {
                                    // The main layout found above only confirms that the view
                                    // exists; it is not handed to the binding.
                                    this.binding = new BannerBinding(cardView, lockIcon, lockBackground, mrp, subText, title, viewWrapper, 16);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only when a lookup returned null, and the message names the
        // resource that i last held.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }
}
