/*
 * Dispatches OTP sign-in clicks to OTPSignInActivity: mode 0 sends the OTP, mode 1 verifies it,
 * and any other mode resends it.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class OtpSignInClickListener implements View.OnClickListener {
    public final OTPSignInActivity activity;
    public final int mode;

    public OtpSignInClickListener(OTPSignInActivity oTPSignInActivity, int n) {
        this.mode = n;
        this.activity = oTPSignInActivity;
    }

    @Override
    public final void onClick(View view) {
        // An unexpected mode value resends the OTP instead of being ignored.
        switch (this.mode) {
            default: {
                OTPSignInActivity.onResendClick(this.activity, view);
                return;
            }
            case 1: {
                OTPSignInActivity.onVerifyClick(this.activity, view);
                return;
            }
            case 0: 
        }
        OTPSignInActivity.onSendOtpClick(this.activity, view);
    }
}
