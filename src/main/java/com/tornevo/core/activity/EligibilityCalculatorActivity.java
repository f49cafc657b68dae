package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Eligibility Calculator screen: shows what its buttons hand it; Back closes it. */
public class EligibilityCalculatorActivity extends AppCompatActivity {
    public ProgressBar layoutProgress;
    public TextView layoutPercentage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_eligibility_calculator);
        layoutProgress = findViewById(R.id.layout_progress);
        layoutPercentage = findViewById(R.id.layout_percentage);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onCalculateClick(EligibilityCalculatorActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("calculate");
    }

    public static void onResetClick(EligibilityCalculatorActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("");
    }

    public static void onBackClick(EligibilityCalculatorActivity activity, View view) {
        activity.finish();
    }
}
