/*
 * Sends a tap on a top-gainer row to the adapter's listener through viewShareDetail with the bound
 * item; every actionType value takes the same call.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TopGainerX;

public final class TopGainerShareClickListener implements View.OnClickListener {
    public final int actionType;
    public final TopGainersAdapter adapter;
    public final TopGainerX item;

    public TopGainerShareClickListener(TopGainersAdapter adapter, TopGainerX item, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                // adapter.listener is read at tap time, not at construction, so whichever listener
                // the adapter holds when the click happens receives it.
                this.adapter.listener.viewShareDetail(this.item);
                return;
            }
            default: {
                this.adapter.listener.viewShareDetail(this.item);
            }
        }
    }
}
