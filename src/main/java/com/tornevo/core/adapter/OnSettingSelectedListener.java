/*
 * Callback told when a setting is selected or deselected, with its position.
 */
package com.tornevo.core.adapter;

public interface OnSettingSelectedListener {
    void settingSelected(boolean isSelected, String setting, int position);
}
