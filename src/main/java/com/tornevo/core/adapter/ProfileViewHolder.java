package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/** An instructor row of InstructorListAdapter; the adapter fills the views after inflating. */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public CircleImageView avatar;
    public TextView nameText;
    public TextView detailText;
    public ImageView icon;

    public ProfileViewHolder(View view) {
        super(view);
    }
}
