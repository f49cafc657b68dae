/*
 * Long-click listener whose return value tells Android whether the long click was handled.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.adapter.CategoryViewHolder2;
import com.tornevo.core.adapter.WithCategoryPositionProvider;

public final class TestLongClickListener implements View.OnLongClickListener {
    /**
     * 0 to 3 defer to TestActivity handlers and 4 to WebViewActivity, returning their result. 5
     * consumes the click with no action. 6 and any other value return false, leaving the long
     * click unhandled.
     */
    public final int actionIndex;

    public TestLongClickListener(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    @Override
    public final boolean onLongClick(View view) { switch (this.actionIndex) { case 0: return TestActivity.consumeLongClick13(view); case 1: return TestActivity.consumeLongClick14(view); case 2: return TestActivity.consumeLongClick15(view); case 3: return TestActivity.consumeLongClick16(view); case 4: return WebViewActivity.consumeLongClick(view); case 5: return true; case 6: int viewType = WithCategoryPositionProvider.viewType; return false; default: viewType = CategoryViewHolder2.VIEW_TYPE_ITEM; return false; } }
}
