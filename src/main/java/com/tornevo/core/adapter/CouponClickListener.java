package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.FeaturedDiscountDataModel;

/** A tap on a coupon of CouponAdapter hands the coupon to the adapter's listener. */
public final class CouponClickListener implements View.OnClickListener {
    public final int kind;
    public final CouponAdapter adapter;
    public final FeaturedDiscountDataModel discount;

    public CouponClickListener(int kind, CouponAdapter adapter, FeaturedDiscountDataModel discount) {
        this.kind = kind;
        this.adapter = adapter;
        this.discount = discount;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.discountOnClick(discount);
    }
}
