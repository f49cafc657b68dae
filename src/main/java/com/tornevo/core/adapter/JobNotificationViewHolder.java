/*
 * Keeps a job notification row's ViewHelper binding and passes the binding's root view to the
 * holder as the row's item view.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewHelper;

/** A job notification row holding its binding. */
public final class JobNotificationViewHolder extends RecyclerView.ViewHolder {
    public final ViewHelper binding;

    public JobNotificationViewHolder(ViewHelper binding) {
        super(binding.root);
        this.binding = binding;
    }
}
