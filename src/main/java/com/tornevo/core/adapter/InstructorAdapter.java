/*
 * Shows instructors as rows. onCreateViewHolder inflates a row, looks up its views once and stores
 * them on InstructorViewHolder. onBindViewHolder then fills each row from the InstructorDataItem
 * at that position: avatar through Glide, name, and id. context, instructors and showRemoveIcon
 * are public fields that these methods read, so they must be set before the list is laid out.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.InstructorDataItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class InstructorAdapter extends RecyclerView.Adapter {
    public Context context;
    public List instructors;
    public boolean showRemoveIcon;

    @Override
    public final int getItemCount() {
        return this.instructors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstructorViewHolder instructorViewHolder = (InstructorViewHolder) holder;
        InstructorDataItem instructorDataItem = (InstructorDataItem) this.instructors.get(position);

        // Glide loads the picture into the circular avatar, with the request tied to context.
        com.bumptech.glide.Glide.with(this.context).load(instructorDataItem.getPicture()).into(instructorViewHolder.avatarView);
        instructorViewHolder.nameView.setText(instructorDataItem.getName());
        instructorViewHolder.idView.setVisibility(View.GONE);
        // The id view is hidden first and then filled, so the id stays on the row without being
        // shown.
        instructorViewHolder.idView.setText(instructorDataItem.getId());
        // MultiClickListener2 gets code 5, this adapter and the item bound at this position.
        instructorViewHolder.itemLayout.setOnClickListener(
                new MultiClickListener2(5, this, instructorDataItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(2131559306, viewGroup, false);
        InstructorViewHolder instructorViewHolder = new InstructorViewHolder(inflate);
        instructorViewHolder.itemLayout = (LinearLayout) inflate.findViewById(2131363101);
        instructorViewHolder.avatarView = (CircleImageView) inflate.findViewById(2131362869);
        instructorViewHolder.nameView = (TextView) inflate.findViewById(2131363267);
        instructorViewHolder.idView = (TextView) inflate.findViewById(2131362649);
        instructorViewHolder.selectedIcon = (ImageView) inflate.findViewById(2131364619);
        // Selected state is what lets TextViews set to marquee ellipsizing scroll.
        instructorViewHolder.nameView.setSelected(true);
        instructorViewHolder.idView.setSelected(true);
        // Read when a holder is created, not at bind, so a later change only affects rows created
        // afterwards.
        if (this.showRemoveIcon) {
            instructorViewHolder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            instructorViewHolder.selectedIcon.setVisibility(View.GONE);
        }
        return instructorViewHolder;
    }
}
