package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AudioItemBinding;

/** Holder of an audio row; its binding is set by the adapter after inflation. */
public final class AudioHolder extends RecyclerView.ViewHolder {
    public AudioItemBinding binding;

    public AudioHolder(View view) {
        super(view);
    }
}
