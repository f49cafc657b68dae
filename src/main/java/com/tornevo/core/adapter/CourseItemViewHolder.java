/*
 * Looks up seven child views of a course row once, at construction, so later code can set them
 * without searching again. findViewById returns null for an ID absent from the layout and no check
 * is made here. A layout lacking one of these IDs therefore yields a null field rather than an
 * exception, unlike the holders that validate each child.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView statusView;
    public final LinearLayout container;

    public CourseItemViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(2131362869);
        titleView = itemView.findViewById(2131363267);
        subtitleView = itemView.findViewById(2131364142);
        priceView = itemView.findViewById(2131363668);
        dateView = itemView.findViewById(2131363120);
        statusView = itemView.findViewById(2131363205);
        container = itemView.findViewById(2131364672);
    }
}
