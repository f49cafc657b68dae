package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.tornevo.core.model.OmrInstructions;
import com.tornevo.core.R;

/** The Test Instructions screen: shows what its controls hand it; Back closes it. */
public class TestOmrInstructionsActivity extends AppCompatActivity {

    /** Shows the instructions that were tapped. */
    public static void onInstructionsClick(TestOmrInstructionsActivity activity, OmrInstructions instructions, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(String.valueOf(instructions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_omr_instructions);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
