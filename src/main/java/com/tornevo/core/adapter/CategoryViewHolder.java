/*
 * Caches child views of a category row, found with findViewById at construction, plus the
 * LiveVideoAdapter passed in. findViewById returns null for IDs absent from the row, and nothing
 * here checks, so a missing child shows up later as a null field.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final ImageView iconView;
    public final LinearLayout container;
    public final LiveVideoAdapter categoryAdapter;

    public CategoryViewHolder(LiveVideoAdapter adapter, View itemView) {
        super(itemView);
        this.categoryAdapter = adapter;
        nameView = itemView.findViewById(2131363267);
        container = itemView.findViewById(2131362899);
        LinearLayout checkContainer = itemView.findViewById(2131362997);
        iconView = itemView.findViewById(2131363080);
    }
}
