package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Bare holder that exposes a ConstraintLayout, an icon, a title and a subtitle as public mutable
 * fields. The constructor sets none of them, so they stay null until the creating code assigns
 * them.
 */
public final class LayoutViewHolder2 extends RecyclerView.ViewHolder {
    public ConstraintLayout layout;
    public ImageView iconView;
    public TextView titleText;
    public TextView subtitleText;

    public LayoutViewHolder2(View itemView) {
        super(itemView);
    }
}
