/*
 * Shows discount coupons as cards in a list. Each item is cast to FeaturedDiscountDataModel, and
 * its discount, code and expiry are written into a TextCardViewHolder's binding. Two display flags
 * are read from the app configuration once, in the constructor, and then decide for every row how
 * the expiry is formatted and whether it shows at all. Tapping a card's container hands the coupon
 * to a CouponClickListener.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import config.AppConfig;
import content.ContentBinding;
import listeners.FeaturedDiscountListener;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final List items;
    public final FeaturedDiscountListener listener;

    public final boolean hideCouponExpiry;
    public final boolean showExpiryWithTime;

    public CouponAdapter(FeaturedDiscountListener couponListener, List list) {
        this.listener = couponListener;
        this.items = list;
        // True only when a configuration is loaded and its course setting equals "1". No
        // configuration, an empty value or any other value gives false, and the result is fixed
        // for the adapter's lifetime.
        this.hideCouponExpiry = AppConfig.hasConfig() && !AppUtils.isNullOrEmpty(AppConfig.getConfig().getCourse().getHIDE_COUPON_EXPIRY()) ? "1".equals(AppConfig.getConfig().getCourse().getHIDE_COUPON_EXPIRY()) : false;
        // The same rule applies to the basic setting that picks date-plus-time formatting over
        // AppUtils.formatDate.
        this.showExpiryWithTime = AppConfig.hasConfig() && !AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getDISPLAY_COUPON_EXPIRY_DATE_WITH_TIME()) ? "1".equals(AppConfig.getConfig().getBasic().getDISPLAY_COUPON_EXPIRY_DATE_WITH_TIME()) : false;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CharSequence charSequence;
        TextCardViewHolder textCardViewHolder = (TextCardViewHolder) viewHolder;
        ContentBinding contentBinding = textCardViewHolder.binding;
        FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) this.items.get(i);
        // A missing or "0" percentage falls back to the flat amount: percent "0" with flat "50"
        // shows "₹ 50 off", while percent "10" shows "Flat 10% off".
        contentBinding.discountText.setText((AppUtils.isNullOrEmpty(featuredDiscountDataModel.getPercentOff()) || kotlin.jvm.internal.Intrinsics.areEqual(featuredDiscountDataModel.getPercentOff(), "0")) ? "\u20b9 " + featuredDiscountDataModel.getFlatPrice() + " off" : "Flat " + featuredDiscountDataModel.getPercentOff() + "% off");
        ((TextView) contentBinding.codeText).setText(featuredDiscountDataModel.getCouponCode());
        TextView textView = (TextView) contentBinding.expiryText;
        if (this.showExpiryWithTime) {
            String expiryDate = featuredDiscountDataModel.getExpiryDate();
            try {
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
                StringBuilder sb = new StringBuilder("Coupon Expires on : ");
                // parse expects the yyyy-MM-dd HH:mm:ss pattern exactly. A mismatch or a null
                // expiry throws, and the catch below then shows the label with no date rather than
                // failing the bind.
                sb.append(simpleDateFormat2.format(simpleDateFormat.parse(expiryDate)));
                charSequence = sb;
            } catch (Exception unused) {
                charSequence = "Coupon Expires on : ";
            }
        } else {
            charSequence = "Coupon Expires on : " + AppUtils.formatDate(featuredDiscountDataModel.getExpiryDate());
        }
        textView.setText(charSequence);
        // Visibility is set on both branches because recycled holders keep whatever an earlier row
        // left.
        if (this.hideCouponExpiry) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        CouponClickListener couponClickListener = new CouponClickListener(21, this, featuredDiscountDataModel);
        ((RelativeLayout) contentBinding.container).setOnClickListener(couponClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TextCardViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559207, viewGroup, false, "inflate(...)"));
    }
}
