/*
 * Forwards a tap on a quiz or test-series row: actionType 0 asks the adapter to open the series,
 * and any other value hands the model to the adapter's subCategoryFilter.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import app.ui.QuizTestSeriesListener;

public final class QuizTestSeriesClickListener implements View.OnClickListener {
    public final int actionType;
    public final ContentAdapter adapter;
    public final QuizTestSeriesDataModel model;

    public QuizTestSeriesClickListener(ContentAdapter adapter, QuizTestSeriesDataModel model, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                this.adapter.openQuizSeries(this.model);
                break;
            }
            // subCategoryFilter is cast to QuizTestSeriesListener, so it must implement that
            // interface or the tap throws ClassCastException.
            default: {
                ((QuizTestSeriesListener)this.adapter.subCategoryFilter).onQuizTestSeriesSelected(this.model);
            }
        }
    }
}
