/*
 * Routes the OTP authentication screen's buttons to OTPAuthenticationActivity handlers. Mode 0
 * verifies, 1 resends, 2 goes back, 3 changes the number, and any other value submits.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OtpAuthClickListener implements View.OnClickListener {
    public final OTPAuthenticationActivity activity;
    public final int mode;

    public OtpAuthClickListener(OTPAuthenticationActivity oTPAuthenticationActivity, int n) {
        this.mode = n;
        this.activity = oTPAuthenticationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its handler, so exactly one handler runs per click. Mode 0
        // reaches verify by falling through the empty case.
        switch (this.mode) {
            default: {
                OTPAuthenticationActivity.onSubmitClick(this.activity, view);
                return;
            }
            case 3: {
                OTPAuthenticationActivity.onChangeNumberClick(this.activity, view);
                return;
            }
            case 2: {
                OTPAuthenticationActivity.onBackClick(this.activity, view);
                return;
            }
            case 1: {
                OTPAuthenticationActivity.onResendClick(this.activity, view);
                return;
            }
            case 0: 
        }
        OTPAuthenticationActivity.onVerifyClick(this.activity, view);
    }
}
