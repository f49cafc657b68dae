package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Slider Test Series screen: shows the values its callers pass (type, id, is_notification, title, url, is_slider, previous, videoId); Back closes it. */
public class SliderTestSeriesActivity extends AppCompatActivity {
    private static final String[] KEYS = {"type", "id", "is_notification", "title", "url", "is_slider", "previous", "videoId"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_slider_test_series);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        if (extras != null && extras.getString("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(extras.getString("title"));
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
