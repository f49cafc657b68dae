package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.StudyModel;

/** The Study Material screen: shows the values its callers pass (categorizedBook, isBook, isEBook, onlyBook, title); Back closes it. */
public class StudyMaterialActivity extends AppCompatActivity {
    private static final String[] KEYS = {"categorizedBook", "isBook", "isEBook", "onlyBook", "title"};

    public static void onViewClicked(StudyMaterialActivity activity, View view) {
        activity.finish();
    }

    /** Names the item whose payment sheet was asked for; nothing is bought here. */
    public void showBottomPaymentDialog(String id, String title, StudyModel model) {
        ((TextView) findViewById(R.id.screenValues)).append("payment: " + id + " " + title + '\n');
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_study_material);
        Bundle extras = getIntent().getExtras();
        StringBuilder values = new StringBuilder();
        for (String key : KEYS) {
            if (extras != null && extras.get(key) != null) values.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.screenValues)).setText(values);
        findViewById(R.id.screenBack).setOnClickListener(view -> onViewClicked(this, view));
    }
}
