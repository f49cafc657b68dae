/*
 * Keeps an AccessTokenManager binding field that the constructor never sets, so it stays null
 * until a caller assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import sectionviews.AccessTokenManager;

public final class PlainViewHolder3 extends RecyclerView.ViewHolder {
    public AccessTokenManager binding;

    public PlainViewHolder3(View view) {
        super(view);
    }
}
