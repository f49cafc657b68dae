/*
 * Caches the container, image and title views of an image-and-label row, each found once by id,
 * and records the title's colour state list as the layout sets it. The title is looked up first
 * because its colours are read at the end; a layout without the title id makes the constructor
 * throw a NullPointerException.
 */
package com.tornevo.core.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextViewHolder5 extends RecyclerView.ViewHolder {

    public final RelativeLayout container;

    public final ImageView image;

    public final TextView title;

    /** The label's colours as the layout gives them, for a cell bound again in another state. */
    public final ColorStateList titleColors;

    public ImageTextViewHolder5(@NonNull View itemView) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(2131364226);
        this.container = (RelativeLayout) itemView.findViewById(2131364224);
        this.image = (ImageView) itemView.findViewById(2131364225);
        this.titleColors = this.title.getTextColors();
    }
}
