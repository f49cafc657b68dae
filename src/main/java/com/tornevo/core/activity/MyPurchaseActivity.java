package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import listeners.CourseInstallmentListener;

/** The My Purchases screen; a purchased course's validity is renewed at its extension price. */
public class MyPurchaseActivity extends CustomAppCompatActivity implements CourseInstallmentListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_my_purchase);
        ((TextView) findViewById(R.id.screenValues)).setText("");
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public void showBottomPaymentDialog(PurchasedCourseModel model) {
        new ViewModelProvider(this).get(ComboViewModel.class).callPaymentApi(this, Integer.parseInt(model.getId()),
                paymentViewModel.getTransactionPrice(model.getExtendedValidityPrice()), this, 0, 0, 0);
    }
}
