package com.tornevo.core.adapter;

/** A grid of items; a tap is handed to its listener by item id. */
public final class GridAdapter {
    public GridItemListener listener;
}
