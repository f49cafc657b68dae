package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Settings screen: shows the values its callers pass; Back closes it. */
public class SettingActivity extends AppCompatActivity {
    private static final String[] KEYS = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_setting);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onFirstViewClick(SettingActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("first");
    }

    public static void onSecondViewClick(SettingActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("second");
    }
}
