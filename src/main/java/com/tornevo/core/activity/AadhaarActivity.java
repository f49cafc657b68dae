package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

/** The Aadhaar verification screen that the base class opens when a purchase needs a verified Aadhaar. */
public class AadhaarActivity extends CustomAppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(AppUtils.getString(R.string.verify_your_aadhaar));
        setContentView(message);
    }
}
