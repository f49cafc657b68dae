package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The On Boarding screen: shows what its controls hand it; Back closes it. */
public class OnBoardingActivity extends AppCompatActivity {

    public static void handleClick0(OnBoardingActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("step: 0");
    }

    public static void handleClick1(OnBoardingActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("step: 1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_on_boarding);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
