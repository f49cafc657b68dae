/*
 * Forwards a tap on one view to the banner binding's clickArea through callOnClick, which runs
 * whatever click listener clickArea holds. The mode value is stored, but every case performs the
 * same forwarding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import databinding.BannerBinding;

public final class ClickForwardListener implements View.OnClickListener {
    public final int mode;
    public final BannerBinding binding;

    public ClickForwardListener(BannerBinding bannerBinding, int i) {
        this.mode = i;
        this.binding = bannerBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((TextView) this.binding.clickArea).callOnClick();
                return;
            default:
                ((TextView) this.binding.clickArea).callOnClick();
                return;
        }
    }
}
