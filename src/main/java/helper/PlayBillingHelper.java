package helper;

import android.app.Activity;

import listeners.PaymentFlowListener;

/** Google Play billing of a screen: the screen and the listener told of a Play purchase's outcome. */
public final class PlayBillingHelper {
    public final Activity activity;
    public final PaymentFlowListener listener;

    public PlayBillingHelper(Activity activity, PaymentFlowListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
