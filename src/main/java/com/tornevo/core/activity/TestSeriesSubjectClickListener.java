/*
 * Binds one TestSeriesModel to a click on a test series subject control. Id 0 calls
 * TestSeriesSubjectActivity's buy handler and any other id its share handler, both with the model
 * captured at construction rather than looked up at click time.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.TestSeriesModel;

public final class TestSeriesSubjectClickListener implements View.OnClickListener {
    public final int caseId;
    public final TestSeriesSubjectActivity activity;
    public final TestSeriesModel model;

    public TestSeriesSubjectClickListener(TestSeriesSubjectActivity testSeriesSubjectActivity, TestSeriesModel testSeriesModel, int i) {
        this.caseId = i;
        this.activity = testSeriesSubjectActivity;
        this.model = testSeriesModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                TestSeriesSubjectActivity.onBuyClick(this.activity, this.model, view);
                return;
            default:
                TestSeriesSubjectActivity.onShareClick(this.activity, this.model, view);
                return;
        }
    }
}
