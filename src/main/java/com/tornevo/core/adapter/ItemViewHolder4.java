/*
 * Looks up a row's title, date text, thumbnail, container and action layout once at construction
 * and keeps them with the RecordAdapter3 that built the holder.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/** An upcoming live row of RecordAdapter3. */
public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public final RecordAdapter3 listener;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final LinearLayout actionLayout;

    /**
     * findViewById returns null for an id the inflated layout lacks, so the row layout must
     * contain all five ids.
     */
    public ItemViewHolder4(RecordAdapter3 listener, View view) {
        super(view);
        this.listener = listener;
        this.titleView = view.findViewById(R.id.title_text);
        // subtitleView holds the date_text view.
        this.subtitleView = view.findViewById(R.id.date_text);
        this.imageView = view.findViewById(R.id.thumbnail);
        this.containerLayout = view.findViewById(R.id.container);
        this.actionLayout = view.findViewById(R.id.action_layout);
    }
}
