/*
 * Saves the time chosen in a TimePickerDialog into AlarmSetActivity's preferences: tag 0 writes
 * the wake hour and minute, and any other tag writes the sleep hour and minute.
 */
package com.tornevo.core.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AlarmSetActivity activity;
    public final int tag;

    public AlarmTimeSetListener(AlarmSetActivity alarmSetActivity, int n) {
        this.tag = n;
        this.activity = alarmSetActivity;
    }

    @Override  // android.app.TimePickerDialog$OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch(this.tag) {
            case 0: {
                // Hour and minute go under separate integer keys through two separate edits, each
                // applied on its own; the picker's 24-hour values, e.g. 6 and 30, are stored as
                // given.
                AlarmSetActivity.getPrefs(this.activity).edit().putInt("WAKE_HOUR", hourOfDay).apply();
                AlarmSetActivity.getPrefs(this.activity).edit().putInt("WAKE_MIN", minute).apply();
                return;
            }
            default: {
                AlarmSetActivity.getPrefs(this.activity).edit().putInt("SLEEP_HOUR", hourOfDay).apply();
                AlarmSetActivity.getPrefs(this.activity).edit().putInt("SLEEP_MIN", minute).apply();
            }
        }
    }
}
