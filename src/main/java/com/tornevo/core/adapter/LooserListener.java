package com.tornevo.core.adapter;

import com.tornevo.core.model.TopLooser;

/** Receives the loser tapped in a TopLooserAdapter. */
public interface LooserListener {
    void viewShareDetail(TopLooser item);
}
