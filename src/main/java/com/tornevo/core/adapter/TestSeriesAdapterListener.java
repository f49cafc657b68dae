package com.tornevo.core.adapter;

import listeners.FacultyViewHolder;

/** A screen that lists a course's test series: it takes the row taps and the subjects of the chosen series. */
public interface TestSeriesAdapterListener extends TestSeriesItemListener, FacultyViewHolder {
}
