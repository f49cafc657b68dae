/*
 * Forwards a click on a test series subject to the adapter's listener, passing that subject. Both
 * type branches make the same call, so the type chosen at construction does not change the
 * outcome.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

public final class TestSeriesSubjectClickListener implements View.OnClickListener {
    public final int type;
    public final TestSeriesSubjectAdapter holder;
    public final TestSeriesSubjectDataModel subject;

    public TestSeriesSubjectClickListener(TestSeriesSubjectAdapter testSeriesSubjectAdapter, TestSeriesSubjectDataModel testSeriesSubjectDataModel, int i10) {
        this.type = i10;
        this.holder = testSeriesSubjectAdapter;
        this.subject = testSeriesSubjectDataModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The listener is read from the adapter at click time, not captured at
                // construction.
                this.holder.listener.onClick(this.subject);
                return;
            default:
                this.holder.listener.onClick(this.subject);
                return;
        }
    }
}
