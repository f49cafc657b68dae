/*
 * Gives grid items full spacing at the outer edges and one spacing between columns.
 */
package com.tornevo.core.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public SpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // With 3 spans and spacing 30, columns 0, 1, 2 get left/right 30/10, 20/20, 10/30, so
        // adjacent sides sum to 30; only the first row gets top spacing.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;

        if (position < spanCount)
            outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
