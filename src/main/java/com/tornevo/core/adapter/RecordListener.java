package com.tornevo.core.adapter;

/** The screen that hosts an AllRecordAdapter; it must also be a RecordVideoHost. */
public interface RecordListener {
}
