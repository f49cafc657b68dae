package com.tornevo.core.youtube;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.x0_2;

import com.tornevo.core.R;

import h5.i;

/**
 * Holds the item's root view. The title view is looked up but not kept.
 */
public final class VideoItemViewHolder extends x0_2 {
    public final View rootView;

    public VideoItemViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        View view = itemView.findViewById(R.id.tvTitle);
        i.e(view, "findViewById(...)");
        TextView textView = (TextView) view;
    }
}
