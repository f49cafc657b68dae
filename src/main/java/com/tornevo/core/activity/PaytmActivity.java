package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Paytm payment screen: Paytm is not available here, so its pay button (ActivityClickDispatcher kind 3) ends unpaid; Back closes it. */
public class PaytmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm);
        findViewById(R.id.paytmBack).setOnClickListener(view -> finish());
        findViewById(R.id.paytmPay).setOnClickListener(new ActivityClickDispatcher(this, 3));
    }

    public static void handleClick(PaytmActivity activity) {
        ((TextView) activity.findViewById(R.id.paytmStatus)).setText("Payment not completed");
        activity.setResult(RESULT_CANCELED);
    }
}
