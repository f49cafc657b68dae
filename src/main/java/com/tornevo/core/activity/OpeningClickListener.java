/*
 * Forwards clicks on the opening screen to one of OpeningActivity's fourteen static handlers,
 * passing the stored activity and the clicked view. The type given at construction fixes the
 * handler for the listener's lifetime.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OpeningClickListener implements View.OnClickListener {
    public final OpeningActivity activity;
    /**
     * Codes 0 to 12 call the handleClick method with the same number; 13 and any other value fall
     * through to handleClick13.
     */
    public final int type;

    public OpeningClickListener(OpeningActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: OpeningActivity.handleClick0(activity, view); break;
            case 1: OpeningActivity.handleClick1(activity, view); break;
            case 2: OpeningActivity.handleClick2(activity, view); break;
            case 3: OpeningActivity.handleClick3(activity, view); break;
            case 4: OpeningActivity.handleClick4(activity, view); break;
            case 5: OpeningActivity.handleClick5(activity, view); break;
            case 6: OpeningActivity.handleClick6(activity, view); break;
            case 7: OpeningActivity.handleClick7(activity, view); break;
            case 8: OpeningActivity.handleClick8(activity, view); break;
            case 9: OpeningActivity.handleClick9(activity, view); break;
            case 10: OpeningActivity.handleClick10(activity, view); break;
            case 11: OpeningActivity.handleClick11(activity, view); break;
            case 12: OpeningActivity.handleClick12(activity, view); break;
            default: OpeningActivity.handleClick13(activity, view); break;
        }
    }
}
