package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Body Fat screen; Back closes it. */
public class BodyFatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_body_fat);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
