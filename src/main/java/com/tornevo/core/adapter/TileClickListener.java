package com.tornevo.core.adapter;

import com.tornevo.core.model.Tile;

/** Receives the home tile tapped in a TileAdapter. */
public interface TileClickListener {
    void onTileClick(Tile tile);
}
