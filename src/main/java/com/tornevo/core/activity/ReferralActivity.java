package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Referral screen: shows what its buttons hand it; Back closes it. */
public class ReferralActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_referral);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onCopyCodeClick(ReferralActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("copy code");
    }

    public static void onShareClick(ReferralActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("share");
    }

    public static void onInviteClick(ReferralActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("invite");
    }
}
