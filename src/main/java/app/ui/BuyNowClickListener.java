package app.ui;

import android.view.View;

/**
 * Click on the password screen's submit button: kind 14 checks and sends the new password.
 */
public final class BuyNowClickListener implements View.OnClickListener {
    public final ResetPasswordFragment target;
    public final int kind;

    public BuyNowClickListener(ResetPasswordFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.attemptSubmit();
    }
}
