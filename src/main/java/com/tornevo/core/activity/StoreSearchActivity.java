package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Store Search screen: shows what its buttons hand it; Back closes it. */
public class StoreSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_store_search);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void handleClick0(StoreSearchActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("search");
    }

    public static void handleClick1(StoreSearchActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("clear");
    }
}
