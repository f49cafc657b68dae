package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesModel;

/** The screen behind a test-series list: told which series was opened and which one to buy. */
public interface TestSeriesCallback {
    void selectTestSeries(String id);

    void buyTestSeries(TestSeriesModel model);
}
