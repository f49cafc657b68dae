/*
 * Shows the test pass subscription fetched through TestPassViewModel and lets the learner buy it.
 * onCreate requests the subscription. setTestPassSubscriptions keeps it, fills in the title and
 * price, and only then makes Buy visible. Back and Buy both get ActivityClickListener2 kind 25, so
 * onViewClicked tells them apart by view id. Buy builds the payment model from the kept
 * subscription.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestPassViewModel;

import listeners.TestPassListener;

/**
 * The test pass on offer: the server's test pass subscription (TestPassViewModel), its name and
 * price; Buy opens its payment sheet, as the test-pass subjects screen does. Back closes it.
 */
public class TestPassNewActivity extends PaymentSheetActivity implements TestPassListener {
    /**
     * Null until setTestPassSubscriptions runs. showPayment reads it, and Buy is made visible only
     * once it is set.
     */
    private TestPassSubscriptionDataModel subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_test_pass_new);
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 25));
        findViewById(R.id.testPassBuy).setOnClickListener(new ActivityClickListener2(this, 25));
        new ViewModelProvider(this).get(TestPassViewModel.class).getTestPassSubscription(this);
    }

    @Override
    public void setTestPassSubscriptions(TestPassSubscriptionDataModel testPassSubscriptions) {
        subscription = testPassSubscriptions;
        ((TextView) findViewById(R.id.screenTitle)).setText(testPassSubscriptions.getCourse_name());
        ((TextView) findViewById(R.id.testPassPrice)).setText(String.format("%s %s", AppUtils.getString(R.string.rs), testPassSubscriptions.getPrice()));
        findViewById(R.id.testPassBuy).setVisibility(View.VISIBLE);
    }

    /** Back closes the screen; Buy opens the payment sheet of the test pass. */
    public static void onViewClicked(TestPassNewActivity activity, View view) {
        // Any other view, which here is Back, closes the screen.
        if (view.getId() == R.id.testPassBuy) {
            activity.showPayment();
        } else {
            activity.finish();
        }
    }

    private void showPayment() {
        TestPassSubscriptionDataModel it = subscription;
        // Only the id, purchase type, name, logo and price come from the subscription. The price
        // plan id is the stored COURSE_SELECTED_PRICE_PLAN_ID, or empty if none was saved. The
        // remaining arguments are fixed values.
        DialogPaymentModel model = new DialogPaymentModel(it.getId(), PurchaseType.TestPass, it.getCourse_name(), it.getSmall_course_logo(), it.getPrice(), "", "", "", 0, 0, "", null,
                "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 1, "0", "0", "", "");
        showPaymentSheet(model);
    }
}
