package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.ui.TestTitleFragment;
import listeners.TestHostListener;

/**
 * A quiz series' test titles of the subject that the caller names ("subjectId", "type" quiz): the
 * selected quiz series' titles as TestTitleHandler rows (TestTitleFragment); a title's start opens
 * the quiz on the test screen.
 */
public class QuizTestTitleActivity extends CustomAppCompatActivity implements TestHostListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_new_test_title);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((TextView) findViewById(R.id.screenTitle)).setText(testSeriesViewModel.getSelectedQuizTestSeries().getTitle());
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        if (savedInstanceState != null) return;
        TestTitleFragment fragment = new TestTitleFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", testSeriesViewModel.getSelectedQuizTestSeries().getIsPaid());
        args.putString("subjectId", getIntent().getStringExtra("subjectId"));
        args.putString("type", getIntent().getStringExtra("type"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.newTestTitleFrame, fragment).commit();
    }
}
