package com.tornevo.core.adapter;

/** The screen that hosts a RecordAdapter; RecordAdapter casts it to CoursesFragment. */
public interface RecordItemListener {
}
