package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Free Course screen: shows the values its callers pass (examid, examName); Back closes it. */
public class FreeCourseActivity extends AppCompatActivity {
    private static final String[] KEYS = {"examid", "examName"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_free_course);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        // the exam's tabs, which read the same extras
        app.ui.ExamTabsFragment tabs = new app.ui.ExamTabsFragment();
        tabs.setArguments(getIntent().getExtras());
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commit();
    }
}
