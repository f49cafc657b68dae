/*
 * Advances a CardSliderViewPager one card each time it runs, taking the pager from the timer
 * task's instance and the card count from the adapter. It reads the current position from the
 * pager's first attached child, adds one modulo the count, and scrolls there smoothly or at once.
 */
package com.tornevo.core.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

/** Auto-slide step of a card slider: moves the pager held by the timer task to its next card, wrapping to the first. */
public final class CardSlideRunnable implements Runnable {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final ViewBlinkTimerTask task;
    public final boolean smooth;

    public CardSlideRunnable(int type, RecyclerView.Adapter adapter, ViewBlinkTimerTask task, boolean smooth) {
        this.type = type;
        this.adapter = adapter;
        this.task = task;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        // The task's instance must be a CardSliderViewPager, or this cast throws.
        CardSliderViewPager pager = (CardSliderViewPager) task.instance;
        int count = adapter.getItemCount();
        // An empty adapter has no card to move to, and the modulo below would divide by zero.
        if (count == 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = pager.getLayoutManager();
        View current = layoutManager == null ? null : findCurrent(pager);
        int position = current == null ? RecyclerView.NO_POSITION : pager.getChildAdapterPosition(current);
        // Example: with 3 cards, position 2 goes to (2 + 1) % 3 = 0; an unknown position starts at
        // card 0.
        int next = position == RecyclerView.NO_POSITION ? 0 : (position + 1) % count;
        if (smooth) {
            pager.smoothScrollToPosition(next);
        } else {
            pager.scrollToPosition(next);
        }
    }

    private static View findCurrent(CardSliderViewPager pager) {
        // The first attached child is taken as the card on show; with no children there is no
        // current card.
        return pager.getChildCount() == 0 ? null : pager.getChildAt(0);
    }
}
