package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Test Series screen: its callers pass no values; Back closes it. */
public class TestSeriesActivity extends AppCompatActivity {
    private static final String[] KEYS = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_series);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void loadTestSeries(TestSeriesActivity activity) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("test series");
    }

    public static void showLoader(TestSeriesActivity activity) {
        activity.findViewById(R.id.screenValues).setVisibility(View.INVISIBLE);
    }

    public static void hideLoader(TestSeriesActivity activity) {
        activity.findViewById(R.id.screenValues).setVisibility(View.VISIBLE);
    }
}
