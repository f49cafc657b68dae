/*
 * RecyclerView holder that finds the refer_share button once, at construction, so later binds
 * reuse the reference without searching the view tree again.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import com.tornevo.core.R;

public final class ButtonViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final Button button;

    public ButtonViewHolder4(View view) {
        super(view);
        this.button = view.findViewById(R.id.refer_share);
    }
}
