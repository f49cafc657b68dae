package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.StoreAdapter;

import databinding.StoreSearchBinding;

/** The Store Search screen: shows what its buttons hand it; Back closes it. */
public class StoreSearchActivity extends CustomAppCompatActivity {
    public StoreSearchBinding binding;
    public boolean isLoading;
    public StoreAdapter storeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_store_search);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    /** Shows the offset from which the next page of results is asked for. */
    public void performSearch(int offset) {
        ((TextView) findViewById(R.id.screenValues)).setText(String.valueOf(offset));
    }

    public static void handleClick0(StoreSearchActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("search");
    }

    public static void handleClick1(StoreSearchActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("clear");
    }
}
