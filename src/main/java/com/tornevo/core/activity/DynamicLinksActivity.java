package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;

/** The Dynamic Links screen: shows the value its link flow hands it; Back closes it. */
public class DynamicLinksActivity extends CustomAppCompatActivity {

    public static void handleObservedString(DynamicLinksActivity activity, String value) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("link: " + value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_dynamic_links);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
