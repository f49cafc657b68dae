/*
 * Click listener that reports a setting choice to the quality adapter's settingListener, passing
 * the stored key and index.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {

    public final int actionType;

    public final QualityAdapter holder;
    public final String settingKey;
    public final int settingIndex;

    public SettingClickListener(QualityAdapter holder, String settingKey, int settingIndex, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.settingKey = settingKey;
        this.settingIndex = settingIndex;
    }

    @Override
    public final void onClick(View v) {
        // actionType 0 sends true as the first argument; every other value sends false, with the
        // same key and index.
        switch (actionType) {
            case 0:
                holder.settingListener.settingSelected(true, settingKey, settingIndex);
                break;
            default:
                holder.settingListener.settingSelected(false, settingKey, settingIndex);
                break;
        }
    }
}
