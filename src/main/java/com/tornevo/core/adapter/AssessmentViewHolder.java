/*
 * Holds the views of one quiz row. They are looked up by id once, when the holder is created, so
 * RecordAdapter3 can fill them on each bind without searching the view tree again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/** A quiz row of RecordAdapter3: title, thumbnail and a lock or unlock icon. */
public final class AssessmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Back reference to the adapter that created this holder.
     */
    public final RecordAdapter3 adapter;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final ImageView statusIcon;

    public AssessmentViewHolder(RecordAdapter3 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleText = view.findViewById(R.id.title_text);
        this.thumbnail = view.findViewById(R.id.thumbnail);
        this.statusIcon = view.findViewById(R.id.status_icon);
    }
}
