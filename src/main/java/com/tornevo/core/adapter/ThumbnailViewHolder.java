/*
 * Builds a BannerBinding for a banner item by checking four required child views in order and
 * throwing a NullPointerException that names the first one missing. The root must be a
 * LinearLayout, and it fills two slots of the binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import views.BannerBinding;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public final BannerBinding binding;
    public final ContentListAdapter adapter;

    public ThumbnailViewHolder(ContentListAdapter contentListAdapter, View view) {
        super(view);
        adapter = contentListAdapter;
        // Holds the id of the view looked up last, for the error message
        int id = 2131362861;
        ImageView image = (ImageView) ViewFinder.findById(2131362861, view);
        if (image != null) {
            // The cast runs only after the image is found; a root of another type throws
            // ClassCastException instead of the missing-view error.
            LinearLayout root = (LinearLayout) view;
            id = 2131364573;
            TextView subtitle = (TextView) ViewFinder.findById(2131364573, view);
            if (subtitle != null) {
                id = 2131364688;
                // This view must be present, though it is not passed to the binding.
                if ((TextView) ViewFinder.findById(2131364688, view) != null) {
                    id = 2131364784;
                    TextView title = (TextView) ViewFinder.findById(2131364784, view);
                    if (title != null) {
                        id = 2131364789;
                        LinearLayout container = (LinearLayout) ViewFinder.findById(2131364789, view);
                        if (container != null) {
                            // root is passed twice, as the binding's root and as a second
                            // LinearLayout slot.
                            binding = new BannerBinding(root, image, root, subtitle, title, container, 26);
                            return;
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted; if the title is missing, the message names resource
        // 2131364784.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
