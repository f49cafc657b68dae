package com.tornevo.core.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.CustomSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical list layout manager whose smooth scrolls use a CustomSmoothScroller built with the
 * value 1 and the owning fragment's activity. A null activity at scroll time throws an
 * UninitializedPropertyAccessException and nothing scrolls.
 */
public final class MarketSensexLayoutManager extends LinearLayoutManager {
    public final MarketFragmentFinance fragment;

    /**
     * requireContext throws unless the fragment is attached, so this manager has to be created
     * after attachment.
     */
    public MarketSensexLayoutManager(MarketFragmentFinance marketFragmentFinance) {
        super(marketFragmentFinance.requireContext());
        this.fragment = marketFragmentFinance;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // Looked up on each call, so the fragment's activity only has to be set before the first
        // smooth scroll, not at construction.
        FragmentActivity fragmentActivity = this.fragment.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        RecyclerView.SmoothScroller scroller = new CustomSmoothScroller(1, fragmentActivity);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
