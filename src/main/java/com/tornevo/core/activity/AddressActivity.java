package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Address screen: shows the values its callers pass and the address id the server gives; Back closes it. */
public class AddressActivity extends AppCompatActivity implements listeners.AddressIdListener {
    private static final String[] KEYS = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_address);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    /** Shows the id the server gave the saved address. */
    public void onAddressIdReceived(String addressId) {
        ((TextView) findViewById(R.id.screenValues)).append("addressId: " + addressId + "\n");
    }
}
