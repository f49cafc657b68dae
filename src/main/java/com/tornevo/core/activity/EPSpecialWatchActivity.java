package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The EP Special Watch screen: shows the values its callers pass; Back closes it. */
public class EPSpecialWatchActivity extends AppCompatActivity {
    private static final String[] KEYS = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_e_p_special_watch);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> onViewClicked(this, view));
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(EPSpecialWatchActivity activity, View view) {
        activity.finish();
    }
}
