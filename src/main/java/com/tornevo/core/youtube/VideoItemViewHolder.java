/*
 * Holds one RecyclerView item view as rootView; the constructor only checks that the item layout
 * has a tvTitle view that casts to TextView, and keeps no reference to it.
 */
package com.tornevo.core.youtube;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.tornevo.core.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItemViewHolder extends ViewHolder {
    public final View rootView;

    public VideoItemViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        View view = itemView.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        TextView textView = (TextView) view;
    }
}
