package com.tornevo.core.adapter;

import com.tornevo.core.model.AllShareModel;

/** Receives the share tapped in an AllShareAdapter. */
public interface ShareItemListener {
    void viewShareDetail(AllShareModel share);
}
