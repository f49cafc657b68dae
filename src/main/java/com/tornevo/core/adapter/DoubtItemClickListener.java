/*
 * Handles clicks on a doubt row in FreeClassAdapter by forwarding them to the adapter's context,
 * which must implement DoubtActionCallback or the cast throws. Mode 0 deletes the doubt by id,
 * mode 1 opens its comments, and any other mode selects a record built from the doubt.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtListDataModel;

public final class DoubtItemClickListener implements View.OnClickListener {
    public final FreeClassAdapter adapter;
    public final int mode;
    public final DoubtListDataModel doubt;

    public
    DoubtItemClickListener(FreeClassAdapter adapter, DoubtListDataModel doubt, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.doubt = doubt;
    }

    /**
     * This two-argument form fixes mode 2, so its clicks always reach the record-selection branch.
     */
    public
    DoubtItemClickListener(DoubtListDataModel doubt, FreeClassAdapter multiTypeAdapter) {
        this.mode = 2;
        this.doubt = doubt;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void onClick(final View view) {
        int mode = this.mode;
        DoubtListDataModel doubt = this.doubt;
        FreeClassAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                ((DoubtActionCallback) adapter.context).deleteDoubt(doubt.getId());
                break;
            case 1:
                ((DoubtActionCallback) adapter.context).viewComments(doubt);
                break;
            default:
                ((DoubtActionCallback) adapter.context).setSelectedRecord(new AllRecordModel(doubt.getId(), doubt.getDoubt(), doubt.getAudio()));
                break;
        }
    }
}
