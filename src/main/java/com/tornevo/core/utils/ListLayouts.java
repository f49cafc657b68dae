package com.tornevo.core.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays out the app's lists and trims their items.
 */
public final class ListLayouts {

    private ListLayouts() {
    }

    /** A vertical list. */
    public static void setLinear(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /** A list in the given orientation (0 horizontal, 1 vertical), reversed or not. */
    public static void setLinear(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** Removes the item countFromEnd places from the end (1 is the last item). */
    public static Object removeFromEnd(int countFromEnd, List list) {
        return list.remove(list.size() - countFromEnd);
    }
}
