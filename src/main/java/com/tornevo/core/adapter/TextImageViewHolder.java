/*
 * Row holder with public title, subtitle, icon and badge slots. The constructor leaves them null
 * until they are assigned.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public ImageView icon;
    public ImageView badge;

    public TextImageViewHolder(View view) {
        super(view);
    }
}
