package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.StudyModel;

import app.ui.StudyMaterialFragment;

/** The Study Material screen: the server's study material in StudyMaterialFragment; a free item opens in the PDF viewer; Back closes it. */
public class StudyMaterialActivity extends CustomAppCompatActivity {

    public static void onViewClicked(StudyMaterialActivity activity, View view) {
        activity.finish();
    }

    /** Names the item whose payment sheet was asked for; nothing is bought here. */
    public void showBottomPaymentDialog(String id, String title, StudyModel model) {
        ((TextView) findViewById(R.id.screenValues)).append("payment: " + id + " " + title + '\n');
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_study_material);
        if (getIntent().getStringExtra("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 23));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.studyMaterialContainer, new StudyMaterialFragment()).commit();
        }
    }
}
