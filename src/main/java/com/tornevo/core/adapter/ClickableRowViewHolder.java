/*
 * Holds the views of one clickable row for ContentListAdapter. The constructor finds the title,
 * subtitle and action views by ID and wires two CaItemClickListener instances, each given this
 * holder.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ClickableRowViewHolder extends RecyclerView.ViewHolder {
    public final ContentListAdapter mAdapter;
    public final TextView titleText;
    public final LinearLayout actionLayout;
    public final TextView subtitleText;

    public ClickableRowViewHolder(ContentListAdapter adapter, View view) {
        super(view);
        this.mAdapter = adapter;
        this.titleText = (TextView) view.findViewById(2131362087);
        this.actionLayout = (LinearLayout) view.findViewById(2131362088);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362063);
        this.subtitleText = (TextView) view.findViewById(2131364660);
        LinearLayout appCompatButton = (LinearLayout) view.findViewById(2131363975);
        // The int, 0 for the action layout and 1 for the second layout, is the only difference
        // between the two listeners, so it tells the click targets apart.
        this.actionLayout.setOnClickListener(new CaItemClickListener(this, 0));
        appCompatButton.setOnClickListener(new CaItemClickListener(this, 1));
    }
}
