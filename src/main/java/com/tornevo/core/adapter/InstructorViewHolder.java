/*
 * Plain holder whose view fields start null; InstructorAdapter.onCreateViewHolder assigns each one
 * right after construction, and onBindViewHolder reads them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InstructorViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView avatarView;
    public TextView nameView;
    public TextView idView;
    public ImageView selectedIcon;
    public LinearLayout itemLayout;

    public InstructorViewHolder(View itemView) {
        super(itemView);
    }
}
