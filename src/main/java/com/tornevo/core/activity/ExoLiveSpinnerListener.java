/*
 * Passes a MaterialSpinner selection to one of three ExoLiveActivity handlers for playback speed
 * or quality, with the position, id and item unchanged. Type 0 casts the item to String for the
 * speed handler, so that spinner must hold strings. Type 1 goes to the hard-coded quality handler,
 * and any other value goes to the regular quality handler.
 */
package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener;

public final class ExoLiveSpinnerListener implements OnItemSelectedListener {
    public final ExoLiveActivity activity;
    public final int type;

    public ExoLiveSpinnerListener(ExoLiveActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int i, long itemId, Object item) {
        switch (type) {
            case 0: ExoLiveActivity.callOnSpeedSelected(activity, spinner, i, itemId, (String) item); break;
            case 1: ExoLiveActivity.callOnHardCodedQualitySelected(activity, spinner, i, itemId, item); break;
            default: ExoLiveActivity.callOnQualitySelected(activity, spinner, i, itemId, item); break;
        }
    }
}
