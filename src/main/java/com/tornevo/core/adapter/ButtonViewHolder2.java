/*
 * Wraps a row whose root view must itself be a Button, because the constructor casts it, and
 * passes that one Button for both QualityButtonBinding view slots.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import quality.QualityButtonBinding;

public final class ButtonViewHolder2 extends RecyclerView.ViewHolder {
    public final QualityButtonBinding binding;

    public ButtonViewHolder2(View view) {
        super(view);
        Button b = (Button)view;
        this.binding = new QualityButtonBinding(b, b, 29);
    }
}
