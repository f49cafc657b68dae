/*
 * Adapts MaterialSpinner's selection callback to NewStreamingActivity's static quality handler.
 */
package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

/** Selection in NewStreamingActivity's low/high quality spinner. */
public final class NewStreamingQualityListener implements MaterialSpinner.OnItemSelectedListener {
    public final NewStreamingActivity activity;

    public NewStreamingQualityListener(NewStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        // The spinner's items must be Strings, since each item is cast before the call.
        NewStreamingActivity.onQualityItemSelected(activity, spinner, position, id, (String) item);
    }
}
