/*
 * Routes spinner selections to one of two StreamingActivity handlers by mode, and sends PDF load
 * completion to a third handler whatever the mode.
 */
package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class StreamingSpinnerListener implements MaterialSpinner.OnItemSelectedListener, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener {

    // selects which spinner handler of the activity is called
    public final int mode;
    public final StreamingActivity activity;

    public StreamingSpinnerListener(StreamingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        switch (mode) {
            case 0: StreamingActivity.callOnResolutionSelected(this.activity, materialSpinner, i, j, obj);
            break;
            // Only this branch casts the item to String, so a non-String item fails here but not
            // in mode 0.
            default: StreamingActivity.callOnQualitySelected(this.activity, materialSpinner, i, j, (String) obj);
            break;
        }
    }

    @Override
    public void loadComplete(int i) {
        // The PDF library passes the page count of the loaded document.
        StreamingActivity.callOnPdfViewReady(this.activity, i);
    }
}
