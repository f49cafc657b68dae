package com.tornevo.core.adapter;

import display.DisplayText;

/** The download list whose rows (TimedListItem) hand a confirmed download to itemHandler. */
public final class TimedListAdapter {
    public ItemHandler itemHandler;

    /** Acts on the download of a confirmed row. */
    public interface ItemHandler {
        void process(DisplayText text);
    }
}
