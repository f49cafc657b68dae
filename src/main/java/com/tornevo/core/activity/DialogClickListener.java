/*
 * Routes dialog button clicks to one of several handlers chosen by the kind fixed at construction,
 * so one listener class serves many dialogs. Kinds 0 to 6 forward the dialog and the clicked
 * button to static handlers on other activities; kinds 7 to 11 and every other value only dismiss
 * the dialog.
 */
package com.tornevo.core.activity;

import java.util.regex.Pattern;

import app.ui.ResetPasswordFragment;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; values outside 0 to 11 take the default branch.
     */
    public final int mKind;

    public DialogClickListener(int kind) {
        mKind = kind;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (mKind) {
            case 0:

                CheckActivity.dismissDialogListener(dialog, which);

                return;
            case 1:

                CustomAppCompatActivity.dismissDialogListener(dialog, which);

                return;
            case 2:

                ExoActivity.closeAlertNegative(dialog, which);

                return;
            case 3:

                ExoActivity.closeAlert(dialog, which);

                return;
            case 4:

                TestOmrMainActivity.dismissOmrDialogListener(dialog, which);

                return;
            case 5:

                WebViewPlayerActivityLiveNew.dismissDialogOnClick(dialog, which);

                return;
            case 6:

                WebViewPlayerActivityNew.dismissDialogListener2(dialog, which);

                return;
            case 7:

                // Kinds 7 through 11 share the same plain dismissal.
                dialog.dismiss();

                return;
            case 8:

                dialog.dismiss();

                return;
            case 9:

                dialog.dismiss();

                return;
            case 10:

                dialog.dismiss();

                return;
            case 11:

                dialog.dismiss();

                return;
            default:

                Pattern pattern = ResetPasswordFragment.PASSWORD_PATTERN;
                dialog.dismiss();

                return;
        }
    }
};
