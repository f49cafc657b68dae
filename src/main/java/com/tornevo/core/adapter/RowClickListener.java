package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.LiveVideoModel;

import callbacks.FragmentHost;

/** Click on a live video thumbnail row: hands the row's model to the adapter's host. */
public final class RowClickListener implements View.OnClickListener {
    public final ThumbnailViewHolder holder;
    public final int mode;

    public RowClickListener(ThumbnailViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ContentListAdapter adapter = holder.adapter;
        LiveVideoModel model = (LiveVideoModel) adapter.items.get(holder.getAdapterPosition());
        ((FragmentHost) adapter.dataSource).setSelectedLiveVideoModel(model);
    }
}
