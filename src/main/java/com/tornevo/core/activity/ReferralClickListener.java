/*
 * Sends a click to ReferralActivity.onCopyCodeClick for mode 0, onShareClick for mode 1 and
 * onInviteClick for any other mode, passing the activity and the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ReferralClickListener implements View.OnClickListener {
    public final int mode;
    public final ReferralActivity activity;

    public ReferralClickListener(ReferralActivity referralActivity, int i8) {
        this.mode = i8;
        this.activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ReferralActivity.onCopyCodeClick(activity, view);
                return;
            case 1:
                ReferralActivity.onShareClick(activity, view);
                return;
            default:
                ReferralActivity.onInviteClick(activity, view);
                return;
        }
    }
}
