/*
 * Binds a RelativeLayout row holding two text views, a progress bar and an image view, and throws
 * with the resource name of the first child not found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CircleCardBinding;
import views.ViewFinder;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final CircleCardBinding binding;

    public ProgressViewHolder(View view) {
        super(view);
        // id moves forward before every lookup, so if both texts and the progress bar exist but
        // the image does not, the message names the fourth ID.
        int id = 2131363446;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131363446, view);
        if (textView != null) {
            id = 2131363515;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363515, view);
            if (textView2 != null) {
                id = 2131363631;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131363631, view);
                if (progressBar != null) {
                    id = 2131363945;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131363945, view);
                    if (imageView != null) {
                        // The root cast requires the layout's top view to be a RelativeLayout.
                        this.binding = new CircleCardBinding((RelativeLayout) view, textView, textView2, progressBar, imageView);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
