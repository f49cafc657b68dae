/*
 * Holds a logo image and two text views found by ID in a list row, so binders can set them without
 * repeated lookups.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LogoTextViewHolder extends ViewHolder {

    public final ImageView logo;

    public final TextView primaryText;

    public final TextView secondaryText;

    public LogoTextViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an absent ID, so a field can end up null. A widget of the
        // wrong type fails its cast at construction.
        View findViewById = itemView.findViewById(2131362937);
        this.logo = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(2131362938);
        this.primaryText = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(2131362948);
        this.secondaryText = (TextView) findViewById3;
    }
}
