package com.tornevo.core.adapter;

/** The screen that hosts a RecordPresenter; it also keeps the selected record (RecordSelector). */
public interface PlayerCallback {
}
