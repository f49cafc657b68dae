package com.tornevo.core.activity;

import sheets.CartOptionsSheet;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;

/** The New Cart screen: shows the values its callers pass (none yet); Back closes it. */
public class NewCartActivity extends CustomAppCompatActivity {
    private static final String[] KEYS = {};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_new_cart);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void handleDialogDismiss(NewCartActivity activity, DialogInterface dialogInterface) {
    }

    public static void onPrimaryActionClick(NewCartActivity activity, View view) {
    }

    public static void onSecondaryActionClick(NewCartActivity activity, View view) {
    }

    public static void onCartOptionClick(NewCartActivity activity, CartOptionsSheet sheet, View view) {
        sheet.dismiss();
    }

    public static void onCartSheetClick(NewCartActivity activity, CartOptionsSheet sheet, View view) {
        sheet.dismiss();
    }

    public static void onViewClicked(NewCartActivity activity, android.view.View view) {
        activity.finish();
    }
}
