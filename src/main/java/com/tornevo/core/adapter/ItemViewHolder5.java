/*
 * Binds a card row's views into a CardBinding. The included actions block is bound first, and then
 * five more child views are found in turn, each only if the previous step succeeded. i tracks the
 * ID being looked up, so a missing view produces a NullPointerException that names it. The root is
 * cast to LinearLayout only when the binding is built, so a wrong root type fails after all
 * lookups pass.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseActionsBinding;
import databinding.CardBinding;
import views.ViewFinder;

public final class ItemViewHolder5 extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ItemViewHolder5(View itemView) {
        super(itemView);
        int i = 2131363011;
        View view = ViewFinder.findChildViewById(2131363011, itemView);

        if (view != null) {
            // The include is found first and handed to CourseActionsBinding.bind. i is updated
            // only after this step, so a missing include reports 2131363011.
            CourseActionsBinding includeActions = CourseActionsBinding.bind(view);
            i = 2131363225;
            TextView partOfSeries = (TextView) ViewFinder.findChildViewById(2131363225, itemView);

            if (partOfSeries != null) {
                i = 2131363603;
                TextView subtitleText = (TextView) ViewFinder.findChildViewById(2131363603, itemView);

                if (subtitleText != null) {
                    i = 2131364381;
                    ImageView thumbnailImage = (ImageView) ViewFinder.findChildViewById(2131364381, itemView);

                    if (thumbnailImage != null) {
                        i = 2131364403;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(2131364403, itemView);

                        if (titleText != null) {
                            i = 2131364613;
                            TextView uploadTimeText = (TextView) ViewFinder.findChildViewById(2131364613, itemView);

                            if (uploadTimeText != null) {
                                this.binding = new CardBinding((LinearLayout) itemView, includeActions, partOfSeries, subtitleText, thumbnailImage, titleText, uploadTimeText);
                                return;
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }
}
