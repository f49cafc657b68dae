package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Login Options screen: shows what its controls hand it; Back closes it. */
public class LoginOptionActivity extends AppCompatActivity {

    public static void handleClick0(LoginOptionActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("option: 0");
    }

    public static void handleClick1(LoginOptionActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("option: 1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_login_option);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
