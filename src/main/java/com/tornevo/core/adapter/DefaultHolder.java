package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a free class row; the adapter fills its views after inflation. */
public final class DefaultHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleView;
    public TextView actionText;
    public View actionContainer;
    public ImageView icon;
    public View statusView;
    public View pdfView;
    public View backgroundView;

    public DefaultHolder(View view) {
        super(view);
    }
}
