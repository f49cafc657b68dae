/*
 * Handles a tap on one test series row by passing that row's item to the adapter's openTestSeries.
 * The adapter, holder, item and offer-price flag are fixed at construction, so each row needs its
 * own listener built with its own item.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.adapter.AdVisibilityViewHolder;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.model.TestSeriesModel;

/** Tap on a test series row's logo: opens the series. */
public final class BannerClickListener implements View.OnClickListener {
    public final TestSeriesAdapter2 adapter;
    public final boolean isOfferPriceEnabled;
    public final AdVisibilityViewHolder holder;
    public final TestSeriesModel item;

    public BannerClickListener(TestSeriesAdapter2 adapter, boolean isOfferPriceEnabled, AdVisibilityViewHolder holder, TestSeriesModel item) {
        this.adapter = adapter;
        this.isOfferPriceEnabled = isOfferPriceEnabled;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.openTestSeries(item);
    }
}
