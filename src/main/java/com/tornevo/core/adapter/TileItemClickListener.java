package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

/**
 * A tap on a TileAdapter row's root or card (kinds 0 to 19, one per view and holder class); every
 * kind hands the tile to the adapter's listener.
 */
public final class TileItemClickListener implements View.OnClickListener {
    public final TileAdapter adapter;
    public final Tile tile;
    public final int kind;

    public TileItemClickListener(TileAdapter adapter, Tile tile, int kind) {
        this.adapter = adapter;
        this.tile = tile;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onTileClick(tile);
    }
}
