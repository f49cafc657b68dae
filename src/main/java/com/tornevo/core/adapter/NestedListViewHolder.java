/*
 * Caches the views of a row that nests its own RecyclerView, along with its title, container,
 * description, date, status and progress bar, by looking each one up by id when the holder is
 * created.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView descriptionText;
    public final TextView dateText;
    public final TextView statusText;

    /**
     * findViewById leaves a field null when the layout lacks that id; none of these lookups is
     * checked.
     */
    public NestedListViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(2131364253);
        container = itemView.findViewById(2131364252);
        recyclerView = itemView.findViewById(2131364240);
        progressBar = itemView.findViewById(2131364250);
        descriptionText = itemView.findViewById(2131364248);
        dateText = itemView.findViewById(2131364239);
        statusText = itemView.findViewById(2131364249);
    }
}
