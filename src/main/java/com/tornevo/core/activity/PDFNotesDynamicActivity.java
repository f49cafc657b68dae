package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;

/** The PDF Notes Dynamic screen: shows the values its callers pass (is_notification); Back closes it. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {
    private static final String[] KEYS = {"is_notification"};
    private final StringBuilder values = new StringBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_pdf_notes_dynamic);
        Bundle extras = getIntent().getExtras();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    /** Shows the item offered for payment; nothing is bought here. */
    public void showBottomPaymentDialog(String id, String title, String price) {
        values.append("payment: ").append(id).append(", ").append(title).append(", ").append(price).append('\n');
        ((TextView) findViewById(R.id.screenValues)).setText(values);
    }
}
