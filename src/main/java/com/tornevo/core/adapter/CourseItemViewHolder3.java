/*
 * Builds a ContentBinding for a LinearLayout item by looking up three text views and a separator
 * view in turn. It throws with the resource name of the first missing one instead of building a
 * partial binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ContentBinding;
import views.ViewFinder;

public final class CourseItemViewHolder3 extends RecyclerView.ViewHolder {
    public final ContentBinding binding;

    public CourseItemViewHolder3(View view) {
        super(view);
        // missingId is set to each ID just before that lookup, so when a lookup returns null the
        // exception names exactly that view. For example, if the second text view is absent, the
        // name resolved from 2131364409 is reported.
        int missingId = 2131363559;
        TextView firstTextView = (TextView) ViewFinder.findChildViewById(2131363559, view);
        if (firstTextView != null) {
            missingId = 2131364409;
            TextView secondTextView = (TextView) ViewFinder.findChildViewById(2131364409, view);
            if (secondTextView != null) {
                missingId = 2131364618;
                TextView thirdTextView = (TextView) ViewFinder.findChildViewById(2131364618, view);
                if (thirdTextView != null) {
                    missingId = 2131364654;
                    View separatorView = ViewFinder.findChildViewById(2131364654, view);
                    if (separatorView != null) {
                        // The root view is cast to LinearLayout, so this holder needs that root
                        // type or the cast throws ClassCastException.
                        this.binding = new ContentBinding((LinearLayout) view, firstTextView, secondTextView, thirdTextView, separatorView);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
