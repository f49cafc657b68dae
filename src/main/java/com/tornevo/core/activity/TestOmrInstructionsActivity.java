package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.OmrInstructions;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.R;

/**
 * The instructions of the OMR test that TestOmrFragment selected: its title, questions, marks and
 * time; Start opens its OMR sheet (TestOmrMainActivity).
 */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {

    /** Start: the test's OMR sheet opens in place of its instructions. */
    public static void onInstructionsClick(TestOmrInstructionsActivity activity, OmrInstructions instructions, View view) {
        activity.startActivity(new Intent(activity, TestOmrMainActivity.class));
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_omr_instructions);
        TestPdfModel model = new ViewModelProvider(this).get(TestOmrViewModel.class).getSelectedTestPdfModel();
        ((TextView) findViewById(R.id.screenTitle)).setText(model.getTitle());
        ((TextView) findViewById(R.id.omrInstructions)).setText(getString(R.string.omr_instructions, model.getQuestions(), model.getMarks(), model.getTime()));
        findViewById(R.id.omrStart).setOnClickListener(new DemoRequestClickListener(21, this, new OmrInstructions()));
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
