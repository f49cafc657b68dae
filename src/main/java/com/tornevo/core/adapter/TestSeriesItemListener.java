package com.tornevo.core.adapter;

/** The screen that receives taps on the rows of a course's test series list. */
public interface TestSeriesItemListener {
}
