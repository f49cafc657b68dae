package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;

import app.ui.StudyMaterialFragment;

/** The Study Material screen: the server's study material in StudyMaterialFragment; a free item opens in the PDF viewer, a paid one's buy opens its payment sheet; Back closes it. */
public class StudyMaterialActivity extends PaymentSheetActivity {

    public static void onViewClicked(StudyMaterialActivity activity, View view) {
        activity.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        if (getIntent().getStringExtra("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 23));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.studyMaterialContainer, new StudyMaterialFragment()).commit();
        }
    }
}
