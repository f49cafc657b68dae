/*
 * Holder for a PDF row of YoutubeClassAdapter. It looks up the title, thumbnail and container
 * views by ID and keeps a reference to the owning adapter. A view missing from the layout leaves
 * its field null.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PdfItemViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ImageView thumbnail;
    public final LinearLayout container;
    public final YoutubeClassAdapter adapter;

    public PdfItemViewHolder2(YoutubeClassAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleText = itemView.findViewById(2131363267);
        this.thumbnail = itemView.findViewById(2131362861);
        this.container = itemView.findViewById(2131362899);
    }
}
