package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Alarm Set screen; Back closes it. */
public class AlarmSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_alarm_set);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static SharedPreferences getPrefs(AlarmSetActivity activity) {
        return activity.getSharedPreferences("alarm", MODE_PRIVATE);
    }
}
