/*
 * Routes a tap on a test-series row to the adapter's extra object, which is cast to
 * HorizontalHomeFragment and given the model.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TestSeriesModel;
import app.ui.HorizontalHomeFragment;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final int actionType;
    public final FreeClassAdapter adapter;
    public final TestSeriesModel model;

    public TestSeriesClickListener(FreeClassAdapter adapter, TestSeriesModel model, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            // Both branches make the same call, so actionType does not change the outcome; an
            // extra that isn't a HorizontalHomeFragment throws ClassCastException.
            case 0: {
                ((HorizontalHomeFragment)adapter.extra).onTestSeriesSelected(this.model);
                return;
            }
            default: {
                ((HorizontalHomeFragment)adapter.extra).onTestSeriesSelected(this.model);
            }
        }
    }
}
