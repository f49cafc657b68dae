/*
 * Builds a CircularItemBinding for a row whose root must be a LinearLayout, checking eight child
 * ids in turn and throwing a NullPointerException that names the first one missing. Two of the
 * lookups are RelativeLayouts that must exist but are not kept in the binding. Each child is cast
 * to its expected class, so a view of another type throws ClassCastException instead.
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

import org.jetbrains.annotations.NotNull;

import databinding.CircularItemBinding;
import views.ViewFinder;

public final class RatingViewHolder extends RecyclerView.ViewHolder {

    public final CircularItemBinding binding;

    public RatingViewHolder(@NotNull View view) {
        super(view);

        // i holds the id of the view being looked up, for the error message
        int i = 2131362869;
        CircularImageView circularImage = (CircularImageView) ViewFinder.find(2131362869, view);
        if (circularImage != null) {
            i = 2131363091;
            ImageView closeDialog = (ImageView) ViewFinder.find(2131363091, view);
            if (closeDialog != null) {
                i = 2131363267;
                TextView courseName = (TextView) ViewFinder.find(2131363267, view);
                if (courseName != null) {
                    i = 2131363707;
                    RatingBar ratingBar = (RatingBar) ViewFinder.find(2131363707, view);
                    if (ratingBar != null) {
                        i = 2131363762;
                        // This RelativeLayout is required to exist but is not passed to the
                        // binding; the same holds for the second one below.
                        if (((RelativeLayout) ViewFinder.find(2131363762, view)) != null) {
                            i = 2131364324;
                            TextView shareContents = (TextView) ViewFinder.find(2131364324, view);
                            if (shareContents != null) {
                                i = 2131364425;
                                if (((RelativeLayout) ViewFinder.find(2131364425, view)) != null) {
                                    i = 2131364582;
                                    ImageView shareIcon = (ImageView) ViewFinder.find(2131364582, view);
                                    if (shareIcon != null) {
                                        // Six children plus the root go into the binding, and the
                                        // root is cast to LinearLayout only now, after all lookups
                                        // passed.
                                        binding = new CircularItemBinding((LinearLayout) view, circularImage, closeDialog, courseName, ratingBar, shareContents, shareIcon);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i names the lookup that failed; e.g. if the rating bar is missing, i was set to its id
        // just before the find, so the message shows that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
