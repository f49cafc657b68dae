/*
 * Forwards a dialog dismissal to a static handler on one of five player, cart or payment
 * activities, chosen by type. The stored activity is cast to the class named in that case, so it
 * must match the type it was built with.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;

public final class ExoLiveDismissListener implements DialogInterface.OnDismissListener {
    public final CustomAppCompatActivity activity;
    /**
     * Values 0 to 3 pick their own handlers; any other value selects the live web view player
     * handler.
     */
    public final int type;

    public ExoLiveDismissListener(CustomAppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0: ExoLiveActivity.callOnCommentDialogDismiss((ExoLiveActivity) activity, dialogInterface); break;
            case 1: LivePlayer1Activity.handleDialogDismiss((LivePlayer1Activity) activity, dialogInterface); break;
            case 2: NewCartActivity.handleDialogDismiss((NewCartActivity) activity, dialogInterface); break;
            case 3: PaymentFormActivity.handleDialogDismiss((PaymentFormActivity) activity, dialogInterface); break;
            default: WebViewPlayerActivityLiveNew.handleDialogDismiss((WebViewPlayerActivityLiveNew) activity, dialogInterface); break;
        }
    }
}
