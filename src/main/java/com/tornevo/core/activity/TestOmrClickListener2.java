/*
 * Dispatches clicks on the OMR solution screen's controls to TestOmrSolutionActivity's static
 * handlers. Each control gets its own instance, and its caseId picks the target: back, previous,
 * next, solution, question list, and close.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class TestOmrClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final TestOmrSolutionActivity activity;

    public TestOmrClickListener2(TestOmrSolutionActivity testOmrSolutionActivity, int i) {
        this.caseId = i;
        this.activity = testOmrSolutionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 4 are matched exactly; 5 and every other value outside that range reach
        // onCloseClick.
        switch (this.caseId) {
            case 0:
                TestOmrSolutionActivity.onBackClick(this.activity, view);
                return;
            case 1:
                TestOmrSolutionActivity.onPreviousClick(this.activity, view);
                return;
            case 2:
                TestOmrSolutionActivity.onNextClick(this.activity, view);
                return;
            case 3:
                TestOmrSolutionActivity.onSolutionClick(this.activity, view);
                return;
            case 4:
                TestOmrSolutionActivity.onQuestionListClick(this.activity, view);
                return;
            default:
                TestOmrSolutionActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
