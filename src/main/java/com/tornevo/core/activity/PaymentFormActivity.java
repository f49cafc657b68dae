package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;

/** The Payment Form screen: shows the values its callers pass (none yet); Back closes it. */
public class PaymentFormActivity extends CustomAppCompatActivity {
    private static final String[] KEYS = {};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_payment_form);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void handleDialogDismiss(PaymentFormActivity activity, DialogInterface dialogInterface) {
    }
}
