package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Custom Exo Player screen: shows the values its callers pass (model, url, title); Back closes it. */
public class CustomExoPlayerActivity extends AppCompatActivity {
    private static final String[] KEYS = {"model", "url", "title"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_custom_exo_player);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        if (extras != null && extras.getString("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(extras.getString("title"));
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> onViewClicked(this, view));
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(CustomExoPlayerActivity activity, View view) {
        activity.finish();
    }
}
