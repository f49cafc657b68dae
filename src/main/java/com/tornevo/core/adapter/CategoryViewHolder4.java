/*
 * Wraps an inflated row in a RecyclerView holder by looking up one image view and one text view by
 * resource ID and bundling them with the root into an AudioItemBinding. If either lookup returns
 * null, construction stops with an exception that names the missing view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AudioItemBinding;
import views.ViewFinder;

public final class CategoryViewHolder4 extends RecyclerView.ViewHolder {

    public final AudioItemBinding binding;

    public CategoryViewHolder4(View view) {
        super(view);
        // Holds the ID currently under test; it is advanced before each lookup so the exception
        // below names the first view that was missing.
        int i = 2131362861;

        ImageView courseIcon = (ImageView) ViewFinder.findView(2131362861, view);
        if (courseIcon != null) {
            i = 2131364403;
            TextView courseTitle = (TextView) ViewFinder.findView(2131364403, view);
            if (courseTitle != null) {
                // The root is cast to LinearLayout, so an item layout with a different root type
                // fails here with ClassCastException.
                this.binding = new AudioItemBinding((LinearLayout) view ,courseIcon, courseTitle);
                return;
            }
        }
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
