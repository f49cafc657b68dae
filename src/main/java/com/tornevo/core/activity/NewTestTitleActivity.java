package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.ui.TestTitleFragment;
import listeners.TestHostListener;

/**
 * A test series' test titles, of the subject that the caller names ("subjectId") or all of them:
 * the selected series' titles as TestTitleHandler rows (TestTitleFragment); a title's start opens
 * the test. "isPurchased" unlocks the titles that are not free.
 */
public class NewTestTitleActivity extends CustomAppCompatActivity implements TestHostListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_new_test_title);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((TextView) findViewById(R.id.screenTitle)).setText(testSeriesViewModel.getSelectedTestSeries().getTitle());
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        if (savedInstanceState != null) return;
        TestTitleFragment fragment = new TestTitleFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        args.putString("subjectId", getIntent().getStringExtra("subjectId"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.newTestTitleFrame, fragment).commit();
    }
}
