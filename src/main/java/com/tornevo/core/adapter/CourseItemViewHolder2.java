/*
 * Builds a view holder for RecordAdapter3 rows by finding the row's child views and wrapping them,
 * with the root layout, in a CardBinding. The lookups run one after another in a fixed order, and
 * the first that finds nothing stops the chain, after which the constructor throws
 * NullPointerException naming that view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.CardBinding;
import views.ViewFinder;

public final class CourseItemViewHolder2 extends ViewHolder {

    public final CardBinding binding;
    public final RecordAdapter3 adapter;

    public CourseItemViewHolder2(RecordAdapter3 adapter, View view) {
        super(view);
        this.adapter = adapter;
        View root = view;

        // Every required child view must exist, otherwise the id of the missing one is reported
        int id = 2131362861;
        ImageView icon = (ImageView) ViewFinder.find(id, root);

        if (icon != null) {
            id = 2131362899;
            LinearLayout headerLayout = (LinearLayout) ViewFinder.find(id, root);

            if (headerLayout != null) {
                id = 2131362997;
                LinearLayout contentLayout = (LinearLayout) ViewFinder.find(id, root);

                if (contentLayout != null) {
                    id = 2131363080;
                    ImageView image = (ImageView) ViewFinder.find(id, root);

                    if (image != null) {
                        id = 2131363267;
                        TextView title = (TextView) ViewFinder.find(id, root);

                        if (title != null) {
                            id = 2131364103;

                            if ((TextView) ViewFinder.find(id, root) != null) {
                                id = 2131364389;
                                TextView subtitle = (TextView) ViewFinder.find(id, root);

                                if (subtitle != null) {
                                    // The root has to be a LinearLayout; a different root class
                                    // makes this cast throw ClassCastException.
                                    binding = new CardBinding(((LinearLayout) root), icon, headerLayout, contentLayout, image, title, subtitle);

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the last id tried, which is the one whose lookup failed, so the message
        // names exactly the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
