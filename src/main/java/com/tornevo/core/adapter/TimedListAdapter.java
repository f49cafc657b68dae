package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayText;

/** The download list whose rows (TimedListItem) hand a confirmed download to itemHandler. */
public abstract class TimedListAdapter extends RecyclerView.Adapter {
    public ItemHandler itemHandler;
    public data.CourseSyncHelper controller;

    /** Acts on the download of a confirmed row. */
    public interface ItemHandler {
        void process(DisplayText text);
    }
}
