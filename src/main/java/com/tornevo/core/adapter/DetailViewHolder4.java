/*
 * Builds a RecyclerView holder for a detail row by checking that seven views exist in the item
 * view, one after another. Only the root, the icon and one title text view are kept in the
 * DetailItemBinding. The first missing view ends construction with an exception naming its
 * resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import layouts.DetailItemBinding;
import views.ViewFinder;

public final class DetailViewHolder4 extends RecyclerView.ViewHolder {

    public final DetailItemBinding binding;

    public DetailViewHolder4(View view) {
        super(view);
        // The variable is set to each ID just before that ID is looked up, so on failure it names
        // the first absent view.
        int i = 2131362869;
        ImageView courseIcon = (ImageView) ViewFinder.findView(2131362869, view);
        if (courseIcon != null) {
            i = 2131363226;
            // Several views are looked up only to prove they exist; their references are dropped
            // rather than stored in the binding.
            if ((TextView) ViewFinder.findView(2131363226, view) != null) {
                i = 2131363604;
                if ((TextView) ViewFinder.findView(2131363604, view) != null) {
                    i = 2131364339;
                    TextView courseTitle = (TextView) ViewFinder.findView(2131364339, view);
                    if (courseTitle != null) {
                        i = 2131364406;
                        if ((LinearLayout) ViewFinder.findView(2131364406, view) != null) {
                            i = 2131364614;
                            if ((TextView) ViewFinder.findView(2131364614, view) != null) {
                                i = 2131364645;
                                if ((RelativeLayout) ViewFinder.findView(2131364645, view) != null) {
                                    // The root must be a LinearLayout, or the cast throws even
                                    // after every lookup has succeeded.
                                    this.binding = new DetailItemBinding((LinearLayout) view, courseIcon, courseTitle);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
