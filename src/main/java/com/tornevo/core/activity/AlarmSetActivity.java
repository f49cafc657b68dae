package com.tornevo.core.activity;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Alarm Set screen (the health tools' third row): the wake-up and sleep times, each picked in a time picker and kept (AlarmTimeSetListener); Back closes it. */
public class AlarmSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        findViewById(R.id.alarmWakeTime).setOnClickListener(view -> new TimePickerDialog(this, new AlarmTimeSetListener(this, 0),
                getPrefs(this).getInt("WAKE_HOUR", 6), getPrefs(this).getInt("WAKE_MIN", 0), false).show());
        findViewById(R.id.alarmSleepTime).setOnClickListener(view -> new TimePickerDialog(this, new AlarmTimeSetListener(this, 1),
                getPrefs(this).getInt("SLEEP_HOUR", 22), getPrefs(this).getInt("SLEEP_MIN", 0), false).show());
    }

    public static SharedPreferences getPrefs(AlarmSetActivity activity) {
        return activity.getSharedPreferences("alarm", MODE_PRIVATE);
    }
}
