/*
 * Handles the referral-credit switch in the payment dialog. Checking it stores the credit amount
 * under CURRENT_REFERRAL_CREDITS, shows the discount row, and displays the total minus the
 * credits. Unchecking it removes the stored value and shows the full total again.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import bindings.PaymentDialogBinding;
import logging.AppLogger;

public final class ReferralToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentDialogBinding binding;
    public final PaymentDetailsModel paymentDetails;
    public final double referralCredits;
    public final double totalCredits;

    public ReferralToggleListener(PaymentDialogBinding binding, double referralCredits, double totalCredits, PaymentDetailsModel paymentDetails) {
        this.binding = binding;
        this.referralCredits = referralCredits;
        this.totalCredits = totalCredits;
        this.paymentDetails = paymentDetails;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            AppLogger.debug();
            AppUtils.getPreferences(this.binding.root.getContext()).edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(this.referralCredits)).apply();
            this.binding.discountLayout.setVisibility(View.VISIBLE);
            // For example, totalCredits 500 and referralCredits 120 show formatPrice(380).
            this.binding.totalAmountText.setText(AppUtils.formatPrice(this.totalCredits - this.referralCredits));
            return;
        }
        AppUtils.getPreferences(this.binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
        this.binding.totalAmountText.setText(AppUtils.formatPrice(this.totalCredits));
        // When the switch is unchecked, the discount row is hidden only if the kicker fails
        // AppUtils.isNullOrEmpty, equals "0" or contains "-"; any other kicker leaves the row
        // visible.
        if (AppUtils.isNullOrEmpty(this.paymentDetails.getKicker()) || this.paymentDetails.getKicker().equals("0") || this.paymentDetails.getKicker().contains("-")) {
            this.binding.discountLayout.setVisibility(View.GONE);
        }
    }
}
