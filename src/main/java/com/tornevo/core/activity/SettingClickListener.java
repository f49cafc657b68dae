/*
 * Click listener that forwards a view click to SettingActivity along with the activity given at
 * construction. Action 0 calls onFirstViewClick, and any other value calls onSecondViewClick.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingActivity.onFirstViewClick(this.activity, view);
                return;
            default:
                SettingActivity.onSecondViewClick(this.activity, view);
                return;
        }
    }

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }
}
