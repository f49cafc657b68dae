package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;

import app.ui.StudyMaterialFragment;

/** The Study Material screen: the server's study material in StudyMaterialFragment; a free item opens in the PDF viewer, a paid one's buy opens its payment sheet; Back closes it. */
public class StudyMaterialActivity extends PaymentSheetActivity {

    public static void onViewClicked(StudyMaterialActivity activity, View view) {
        activity.finish();
    }

    /** The payment sheet of a paid item, as the course screens show theirs. */
    public void showBottomPaymentDialog(String id, String title, StudyModel model) {
        DialogPaymentModel payment = new DialogPaymentModel(id, PurchaseType.StudyMaterial, title, model.getImage(), model.getPrice(), null, model.getMrp(), null, 0, 0, "", null,
                "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
        showPaymentSheet(payment);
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
