package com.tornevo.core.adapter;

import android.view.View;

/**
 * A tap on a whole row acts as a tap on the row's main control; the kind says which holder type
 * the target is and which control that is.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    public HolderClickListener(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // Test series banner row: same as tapping its logo.
                ((AdVisibilityViewHolder) holder).binding.logo.performClick();
                break;
            case 2:
                // Test series row: same as tapping its logo.
                ((TestSeriesViewHolder3) holder).binding.logoImage.performClick();
                break;
            case 3:
                // Video card: same as tapping its watch button.
                ((VideoCardViewHolder) holder).binding.watchButton.performClick();
                break;
            default:
                // Free class row: same as tapping its play button.
                ((ImageTextViewHolder3) holder).binding.playButton.performClick();
                break;
        }
    }
}
