/*
 * Keeps the TestSeriesWithCategory it was built with and offers it through the adapter package's
 * ViewSelector and RecordListener2 interfaces.
 */
package com.tornevo.core.activity;

import com.tornevo.core.adapter.ViewSelector;

public final class TestSeriesCategoryHolder implements ViewSelector, com.tornevo.core.adapter.RecordListener2 {
    public final TestSeriesWithCategory activity;

    public TestSeriesCategoryHolder(TestSeriesWithCategory testSeriesWithCategory) {
        this.activity = testSeriesWithCategory;
    }
}
