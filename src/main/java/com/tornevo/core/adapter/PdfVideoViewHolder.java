/*
 * Finds each view of a class row once by id when the holder is built, and keeps the owning adapter
 * alongside them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/** A live or recorded class row of LiveVideoAdapter (mode 1) with its two PDF buttons. */
public final class PdfVideoViewHolder extends RecyclerView.ViewHolder {
    public final LiveVideoAdapter adapter;
    public final LinearLayout rowView;
    public final LinearLayout thumbnailColumn;
    public final ImageView thumbnail;
    public final LinearLayout titleColumn;
    public final LinearLayout clickContainer;
    /** The view a tap on the row is forwarded to: the click container. */
    public final View clickView;
    public final TextView title;
    public final TextView pdfButton1;
    public final TextView pdfButton2;

    public PdfVideoViewHolder(LiveVideoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for an id absent from the inflated layout, so each field
        // relies on the row layout containing that id.
        this.rowView = view.findViewById(R.id.container);
        this.thumbnailColumn = view.findViewById(R.id.thumbnail_column);
        this.thumbnail = view.findViewById(R.id.thumbnail);
        this.titleColumn = view.findViewById(R.id.title_column);
        this.clickContainer = view.findViewById(R.id.click_area);
        // clickView and clickContainer refer to the same view; clickView exposes it as a plain
        // View.
        this.clickView = this.clickContainer;
        this.title = view.findViewById(R.id.title);
        // Both PDF buttons are text views, not Button instances.
        this.pdfButton1 = view.findViewById(R.id.pdf_one_button);
        this.pdfButton2 = view.findViewById(R.id.pdf_two_button);
    }
}
