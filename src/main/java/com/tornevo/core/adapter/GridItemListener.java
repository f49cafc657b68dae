package com.tornevo.core.adapter;

/** Told which grid item was tapped. */
public interface GridItemListener {
    void onItemClick(int itemId);
}
