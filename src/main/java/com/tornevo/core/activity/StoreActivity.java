package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.ProductDataItem;

/** The Store screen: shows the values its callers pass (data, id, is_notification); Back closes it. */
public class StoreActivity extends AppCompatActivity {
    private static final String[] KEYS = {"data", "id", "is_notification"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_store);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public void moveToProductInfoFragment(ProductDataItem product) {
        ((TextView) findViewById(R.id.screenValues)).setText(String.valueOf(product));
    }
}
