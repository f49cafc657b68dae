/*
 * Drives a progress bar and its percentage label on the eligibility calculator. Instances told
 * apart by caseId watch input fields, and after each edit they set both views from whether the
 * watched field is empty. Only afterTextChanged does work; the other two TextWatcher callbacks
 * switch on caseId with no cases.
 */
package com.tornevo.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class ProgressTextWatcher implements TextWatcher {
    public final int caseId;
    public final EligibilityCalculatorActivity activity;

    public ProgressTextWatcher(EligibilityCalculatorActivity eligibilityCalculatorActivity, int i) {
        this.caseId = i;
        this.activity = eligibilityCalculatorActivity;
    }

    private final void ignoreTextFour(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextOne(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextThree(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextTwo(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.caseId;
        EligibilityCalculatorActivity eligibilityCalculatorActivity = this.activity;
        switch (i) {
            case 0:
                // Length is measured on the raw string, so a field holding only spaces counts as
                // filled.
                if (editable.toString().length() == 0) {
                    eligibilityCalculatorActivity.layoutProgress.setProgress(0);
                    eligibilityCalculatorActivity.layoutPercentage.setText("0%");
                    return;
                } else {
                    eligibilityCalculatorActivity.layoutProgress.setProgress(25);
                    eligibilityCalculatorActivity.layoutPercentage.setText("25%");
                    return;
                }
            // Every id other than 0 uses the 50/75 pair, so any further watcher would share it.
            default:
                if (editable.toString().length() == 0) {
                    eligibilityCalculatorActivity.layoutProgress.setProgress(50);
                    eligibilityCalculatorActivity.layoutPercentage.setText("50%");
                    return;
                } else {
                    eligibilityCalculatorActivity.layoutProgress.setProgress(75);
                    eligibilityCalculatorActivity.layoutPercentage.setText("75%");
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.caseId) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.caseId) {
        }
    }
}
