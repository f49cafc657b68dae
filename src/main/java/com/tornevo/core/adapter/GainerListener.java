package com.tornevo.core.adapter;

import com.tornevo.core.model.TopGainerX;

/** Receives the gainer tapped in a TopGainersAdapter. */
public interface GainerListener {
    void viewShareDetail(TopGainerX item);
}
