package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;

/**
 * The Test Pass page (a home tile or notification, "title"): the exams' categories and each exam's
 * test series (TestSeriesCategoriesFragment); a series opens its subjects or titles. Back closes it.
 */
public class TestPassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_pass);
        if (getIntent().getStringExtra("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 24));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.testPassFrame, new TestSeriesCategoriesFragment()).commit();
        }
    }

    /** The screen's one clickable view of its own is Back, which closes it. */
    public static void onViewClicked(TestPassActivity activity, View view) {
        activity.finish();
    }
}
