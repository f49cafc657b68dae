/*
 * Holds a row view together with an open button supplied by the caller. The button is wrapped in a
 * small Binding so that code reaches it as binding.openButton.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A study material row; binding.openButton opens its PDF. */
public final class StudyViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public StudyViewHolder(View itemView, View openButton) {
        super(itemView);
        this.binding = new Binding(openButton);
    }

    /** The row's views. */
    public static final class Binding {
        public final View openButton;

        /**
         * Package-private, so only this package's code can build a Binding.
         */
        Binding(View openButton) {
            this.openButton = openButton;
        }
    }
}
