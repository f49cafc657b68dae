package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import fragments.HelpFragment;

/** The help screen (AppUtils.openSupportPage, the failed-payment dialog): hosts the help form; Back closes it. */
public class HelpActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_help);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.help_frame, new HelpFragment()).commit();
        }
    }
}
