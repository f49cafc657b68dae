/*
 * Lays out a real RecyclerView under Robolectric as a three-column grid of six blank views. It
 * then asks SpacingItemDecoration for each position's offsets and compares them as
 * "left,top,right,bottom" strings. The decoration is built by hand and never added to the list, so
 * only getItemOffsets is exercised.
 */
package com.tornevo.core.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A grid gets equal gaps: full spacing at the outer edges, shared between columns, on top of the first row only. */
@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {

    @Test
    public void threeColumnGridGetsEqualGaps() {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 6; }
        });
        // Measuring and laying out at 300x600 makes the grid create its six children, so
        // findViewByPosition below can find each of them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);
        // The arguments are 3 columns and a spacing of 12.
        SpacingItemDecoration spacing = new SpacingItemDecoration(3, 12);

        // Column is position % 3. The values follow left = 12 - column*4 and right = (column+1)*4,
        // so columns 0, 1 and 2 get 12/4, 8/8 and 4/12. Top is 12 for positions 0-2 and 0 after;
        // bottom is 12 everywhere.
        String[] expected = {"12,12,4,12", "8,12,8,12", "4,12,12,12", "12,0,4,12", "8,0,8,12", "4,0,12,12"};
        for (int i = 0; i < 6; i++) {
            Rect out = new Rect();
            View child = grid.getLayoutManager().findViewByPosition(i);
            // getItemOffsets writes the four offsets into out.
            spacing.getItemOffsets(out, child, grid, new RecyclerView.State());
            assertEquals("position " + i, expected[i], out.left + "," + out.top + "," + out.right + "," + out.bottom);
        }
    }
}
