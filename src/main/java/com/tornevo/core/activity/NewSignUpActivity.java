package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Sign Up screen: shows what its buttons hand it; Back closes it. */
public class NewSignUpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_new_sign_up);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onFirstActionClick(NewSignUpActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("first");
    }

    public static void onSecondActionClick(NewSignUpActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("second");
    }
}
