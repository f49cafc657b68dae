/*
 * Holds a row whose root view is itself a button, wrapping it in a QualityButtonBinding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import quality.QualityButtonBinding;

public final class ButtonViewHolder3 extends RecyclerView.ViewHolder {
    public final QualityButtonBinding binding;

    public ButtonViewHolder3(View view) {
        super(view);
        // Throws ClassCastException if the inflated root is not a Button.
        Button button = (Button) view;
        this.binding = new QualityButtonBinding(button, button, 29);
    }
}
