/*
 * Updates the amount shown in a payment dialog when a referral-credit toggle changes, dispatching
 * on kind. Kind 0 passes everything to a static handler on CustomAppCompatActivity, and any other
 * kind runs the fragment logic inline.
 */
package com.tornevo.core.activity;

import android.widget.CompoundButton;

import com.tornevo.core.utils.AppUtils;
import databinding.PaymentDialogBinding;
import app.ui.BaseFragment;
import logging.AppLogger;

public final class ReferralCreditListener implements CompoundButton.OnCheckedChangeListener {
	public final Object target;
	public final double credits;
	public final PaymentDialogBinding binding;
	public final int kind;

	public ReferralCreditListener(Object target, double credits, PaymentDialogBinding binding, int kind) {
		this.kind = kind;
		this.target = target;
		this.credits = credits;
		this.binding = binding;
	}

	@Override
	public final void onCheckedChanged(CompoundButton btn, boolean zChecked) {
		switch (this.kind) {
			case 0: // CustomAppCompatActivity
				CustomAppCompatActivity.onReferralCreditCheckedChanged(
					(CustomAppCompatActivity) this.target,
					this.credits,
					this.binding,
					btn,
					zChecked
				);
				break;
			default: // BaseFragment
				BaseFragment targetFrag = (BaseFragment) this.target;
				double credits = this.credits;
				PaymentDialogBinding binding = this.binding;
				// Checking subtracts the credits from the shown amount and stores them in shared
				// preferences, and unchecking adds them back and removes the key. For example, 500
				// with 50 credits shows 450, then 500 again.
				if (zChecked) {
					AppLogger.log();
					targetFrag.sharedPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
					// The shown text is parsed after removing the currency sign and spaces, so
					// text that is not a number throws NumberFormatException.
					binding.amountText.setText(AppUtils.formatAmount(Double.parseDouble(binding.amountText.getText().toString().replace("₹","").trim()) - credits));
				} else {
					AppLogger.log();
					targetFrag.sharedPreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
					binding.amountText.setText(AppUtils.formatAmount(Double.parseDouble(binding.amountText.getText().toString().replace("₹","").trim()) + credits));
				}
				break;
		}
	}
}
