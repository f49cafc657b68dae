package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import databinding.TestSubjectiveBinding;

/** The Subjective Test screen: shows the values its callers pass (is_notification, id) above its page view; Back closes it. */
public class TestSubjectiveActivity extends AppCompatActivity {
    private static final String[] KEYS = {"is_notification", "id"};
    public TestSubjectiveBinding binding;

    public static TestSubjectiveBinding getBinding(TestSubjectiveActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestSubjectiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
