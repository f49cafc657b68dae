package com.tornevo.core.activity;

import android.view.View;

/**
 * Routes a click to one of the static handlers in ExoLiveActivity, chosen by type. Both fields are
 * fixed at construction, so one instance always calls the same handler.
 */
public final class ExoLiveClickListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int type;

    public ExoLiveClickListener(ExoLiveActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 through 17 are matched directly. 18, any larger value and any negative value fall
        // to handleClick18.
        switch (type) {
            case 0: ExoLiveActivity.handleClick0(activity, view); break;
            case 1: ExoLiveActivity.handleClick1(activity, view); break;
            case 2: ExoLiveActivity.handleClick2(activity, view); break;
            case 3: ExoLiveActivity.handleClick3(activity, view); break;
            case 4: ExoLiveActivity.handleClick4(activity, view); break;
            case 5: ExoLiveActivity.handleClick5(activity, view); break;
            case 6: ExoLiveActivity.handleClick6(activity, view); break;
            case 7: ExoLiveActivity.handleClick7(activity, view); break;
            case 8: ExoLiveActivity.handleClick8(activity, view); break;
            case 9: ExoLiveActivity.handleClick9(activity, view); break;
            case 10: ExoLiveActivity.handleClick10(activity, view); break;
            case 11: ExoLiveActivity.handleClick11(activity, view); break;
            case 12: ExoLiveActivity.handleClick12(activity, view); break;
            case 13: ExoLiveActivity.handleClick13(activity, view); break;
            case 14: ExoLiveActivity.handleClick14(activity, view); break;
            case 15: ExoLiveActivity.handleClick15(activity, view); break;
            case 16: ExoLiveActivity.handleClick16(activity, view); break;
            case 17: ExoLiveActivity.handleClick17(activity, view); break;
            default: ExoLiveActivity.handleClick18(activity, view); break;
        }
    }
}
