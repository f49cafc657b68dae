package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Paytm payment screen: Paytm is not available here, so a payment click (ActivityClickDispatcher kind 3) ends unpaid; Back closes it. */
public class PaytmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_paytm);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void handleClick(PaytmActivity activity) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("Payment not completed");
    }
}
