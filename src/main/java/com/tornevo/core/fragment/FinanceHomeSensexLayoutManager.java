/*
 * Vertical list layout manager whose smooth scrolls use a CustomSmoothScroller built with the
 * value 0 and the owning fragment's activity. That activity must be set before any smooth scroll,
 * or the call throws an UninitializedPropertyAccessException instead of scrolling.
 */
package com.tornevo.core.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.CustomSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class FinanceHomeSensexLayoutManager extends LinearLayoutManager {
    public final FinanceMainHomeFragment fragment;

    /**
     * requireContext throws when the fragment is not attached, so this must be built after
     * attachment.
     */
    public FinanceHomeSensexLayoutManager(FinanceMainHomeFragment financeMainHomeFragment) {
        super(financeMainHomeFragment.requireContext());
        this.fragment = financeMainHomeFragment;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // Read at scroll time rather than in the constructor, so the activity only has to be set
        // by the first smooth scroll.
        FragmentActivity fragmentActivity = this.fragment.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        RecyclerView.SmoothScroller scroller = new CustomSmoothScroller(0, fragmentActivity);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
