package com.tornevo.core.adapter;

/** What the course cards' CourseActionClickListener reads: the listener and whether every course may open. */
public final class CourseListState {
    public final CourseSelectionListener listener;
    public final boolean allowAll;

    public CourseListState(CourseSelectionListener listener, boolean allowAll) {
        this.listener = listener;
        this.allowAll = allowAll;
    }
}
