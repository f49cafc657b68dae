/*
 * Forwards button clicks on the eligibility calculator screen to the activity's static handlers,
 * with the handler fixed by the caseId given at construction.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class EligibilityCalculatorClickListener implements View.OnClickListener {
    public final int caseId;
    public final EligibilityCalculatorActivity activity;

    public EligibilityCalculatorClickListener(EligibilityCalculatorActivity eligibilityCalculatorActivity, int i) {
        this.caseId = i;
        this.activity = eligibilityCalculatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                EligibilityCalculatorActivity.onCalculateClick(this.activity, view);
                return;
            case 1:
                EligibilityCalculatorActivity.onResetClick(this.activity, view);
                return;
            // Any id other than 0 (calculate) or 1 (reset) goes to the back handler.
            default:
                EligibilityCalculatorActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
