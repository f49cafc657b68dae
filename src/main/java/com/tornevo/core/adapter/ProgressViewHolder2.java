/*
 * Checks a RelativeLayout row by finding two text views, a progress bar and an image in that order
 * through ViewFinder. It then stores them with the root in a CardBinding. The first missing view
 * ends construction with a NullPointerException naming its resource, so a built holder always
 * carries a complete binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;
import views.ViewFinder;

public final class ProgressViewHolder2 extends RecyclerView.ViewHolder {

    /** The view binding associated with this object. */
    public final CardBinding binding;

    public ProgressViewHolder2(View view) {
        super(view);
        // id is updated before each lookup so that, on failure, the exception reports the view
        // that was not found.
        int id = 2131363446;
        TextView textView =
            (TextView) ViewFinder.find(2131363446, view);
        if (textView != null) {
            id = 2131363515;
            TextView textView2 =
                (TextView) ViewFinder.find(2131363515, view);
            if (textView2 != null) {
                id = 2131363631;
                ProgressBar progressBar =
                    (ProgressBar) ViewFinder.find(2131363631, view);
                if (progressBar != null) {
                    id = 2131363945;
                    ImageView imageView =
                        (ImageView) ViewFinder.find(2131363945, view);
                    if (imageView != null) {
                        // The root is cast to RelativeLayout only once every child lookup has
                        // succeeded.
                        binding = new CardBinding(
                                textView, textView2, (RelativeLayout) view, progressBar, imageView);
                        return;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
