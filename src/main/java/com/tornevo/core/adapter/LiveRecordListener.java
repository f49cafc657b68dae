package com.tornevo.core.adapter;

/** A screen or list that takes a chosen live recording with its stream. */
public interface LiveRecordListener extends LiveRecordClickListener {
}
