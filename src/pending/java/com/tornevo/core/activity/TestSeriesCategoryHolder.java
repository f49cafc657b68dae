package com.tornevo.core.activity;

import com.tornevo.core.adapter.ViewSelector;

/**
 * Binds a TestSeriesWithCategory activity to ViewSelector and adds no behaviour of its own.
 */
public final class TestSeriesCategoryHolder implements ViewSelector {
    public final TestSeriesWithCategory activity;

    public TestSeriesCategoryHolder(TestSeriesWithCategory testSeriesWithCategory) {
        this.activity = testSeriesWithCategory;
    }
}
