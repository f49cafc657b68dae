package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Cart screen: shows which of its buttons was tapped; Back closes it. */
public class CartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_cart);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    private static void show(CartActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(text);
    }

    public static void handleClick0(CartActivity activity, View view) {
        show(activity, "0");
    }

    public static void handleClick1(CartActivity activity, View view) {
        show(activity, "1");
    }

    public static void handleClick2(CartActivity activity, View view) {
        show(activity, "2");
    }

    public static void handleClick3(CartActivity activity, View view) {
        show(activity, "3");
    }

    public static void handleClick4(CartActivity activity, View view) {
        show(activity, "4");
    }
}
