package com.tornevo.core.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.CustomSmoothScroller;
import com.tornevo.core.fragment.MarketFragmentFinance;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same as the finance home layout manager except that CustomSmoothScroller is built with 1.
 */
public final class MarketFragmentFinance$setSensexNiftyData$layoutManager$1 extends LinearLayoutManager {
    public final MarketFragmentFinance this$0;

    public MarketFragmentFinance$setSensexNiftyData$layoutManager$1(MarketFragmentFinance marketFragmentFinance) {
        super(marketFragmentFinance.requireContext());
        this.this$0 = marketFragmentFinance;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // The scroller needs the fragment's activity; if it is not set yet this throws instead of
        // scrolling.
        FragmentActivity fragmentActivity = this.this$0.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        RecyclerView.SmoothScroller scroller = new CustomSmoothScroller(1, fragmentActivity);
        // The target must be set before startSmoothScroll.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
