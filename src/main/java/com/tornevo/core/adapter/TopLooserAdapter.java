package com.tornevo.core.adapter;

/** Adapter of the top losers; holds the listener that its share clicks call. */
public final class TopLooserAdapter {
    public final LooserListener listener;

    public TopLooserAdapter(LooserListener listener) {
        this.listener = listener;
    }
}
