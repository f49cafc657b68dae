/*
 * Settings screen from activity_setting: Back finishes, and the profile and sign-out rows get
 * SettingClickListener kinds 0 and 1. The static handlers do the work. onFirstViewClick writes the
 * login manager's name, email and phone on three lines into setting_profile_text.
 * onSecondViewClick opens the dialog_sign_out confirmation, whose confirm button dismisses the
 * dialog and logs out.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;

/** Settings: Profile shows the signed-in learner's name, email and phone; Sign out asks, then signs out to the opening screen. */
public class SettingActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.setting_back).setOnClickListener(view -> finish());
        findViewById(R.id.setting_profile).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.setting_sign_out).setOnClickListener(new SettingClickListener(this, 1));
    }

    public static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Each click rebuilds the text from the login manager, so it always shows the currently stored
     * values.
     */
    public static void onFirstViewClick(SettingActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.setting_profile_text)).setText(activity.loginManager.getName()
                + "\n" + activity.loginManager.getEmailId() + "\n" + activity.loginManager.getPhone());
    }

    public static void onSecondViewClick(SettingActivity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_sign_out);
        // Cancel is handled by DialogClickListener2 with mode 8.
        dialog.findViewById(R.id.sign_out_cancel).setOnClickListener(new DialogClickListener2(dialog, 8));
        dialog.findViewById(R.id.sign_out_confirm).setOnClickListener(v -> {
            // The dialog is dismissed before logout runs, so it is closed whatever logout then
            // does to this screen.
            dialog.dismiss();
            activity.logout();
        });
        dialog.show();
    }
}
