/*
 * Tells DiffUtil that two tiles are the same item when their types match (compared null-safely),
 * and that their contents are unchanged when Tile.equals holds. Two tiles of one type with
 * different fields are therefore dispatched as a change, not as a removal plus an insertion.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Tile tile = (Tile) obj;
        Tile tile2 = (Tile) obj2;
        return Intrinsics.areEqual(tile.getType(), tile2.getType());
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Tile tile = (Tile) obj;
        return tile.equals((Tile) obj2);
    }
}
