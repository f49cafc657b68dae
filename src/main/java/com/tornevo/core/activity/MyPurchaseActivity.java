/*
 * Hosts ExamCategoryFragment in purchasesContainer with a plain back button. Renewing a purchased
 * course's validity goes through ComboViewModel.callPaymentApi.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import app.ui.ExamCategoryFragment;
import listeners.CourseInstallmentListener;

/** The My Purchases screen: the purchases page; a purchased course's validity is renewed at its extension price. */
public class MyPurchaseActivity extends CustomAppCompatActivity implements CourseInstallmentListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase);
        findViewById(R.id.purchasesBack).setOnClickListener(view -> finish());
        // After a recreation the fragment manager restores the fragment itself, so it is added
        // only on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.purchasesContainer, new ExamCategoryFragment()).commit();
        }
    }

    public void showBottomPaymentDialog(PurchasedCourseModel model) {
        // model.getId() must be a numeric string, because Integer.parseInt throws on anything
        // else. The amount is the extension price passed through the payment ViewModel's
        // getTransactionPrice, and this activity serves as both the context and the listener.
        new ViewModelProvider(this).get(ComboViewModel.class).callPaymentApi(this, Integer.parseInt(model.getId()),
                paymentViewModel.getTransactionPrice(model.getExtendedValidityPrice()), this, 0, 0, 0);
    }
}
