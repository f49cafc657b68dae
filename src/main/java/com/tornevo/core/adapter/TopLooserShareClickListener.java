/*
 * Forwards a tapped TopLooser row item to the adapter's listener so it can show that item's share
 * detail.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TopLooser;

public final class TopLooserShareClickListener implements View.OnClickListener {
    public final int type;
    public final TopLooserAdapter adapter;
    public final TopLooser item;

    public TopLooserShareClickListener(TopLooserAdapter adapter, TopLooser item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches make the same call, so the type value does not affect the outcome.
        switch (this.type) {
            case 0:
                this.adapter.listener.viewShareDetail(this.item);
                return;
            default:
                this.adapter.listener.viewShareDetail(this.item);
                return;
        }
    }
}
