package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import listeners.CouponListener;
import logging.AppLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The coupon and the order of a checkout: checks a coupon with the backend and keeps the discount
 * it gives as DISCOUNT_MODEL, prices an item with that discount, and gives the Razorpay order id
 * the order call stored as RAZORPAY_ORDER_ID.
 */
public final class PaymentViewModel extends CustomViewModel {

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** The stored Razorpay order id, "" when no order was created. */
    public final String getRazorPayOrderId() {
        return getSharedPreferences().getString("RAZORPAY_ORDER_ID", "");
    }

    /**
     * Applies the stored discount as a whole-number percentage: "1000" with 10% off gives "900.0".
     * With no discount stored, the price comes back unchanged.
     */
    public final String getTransactionPrice(String price) {
        DiscountModel discount = getDiscount();
        if (discount == null || AppUtils.isNullOrEmpty(discount.getPercentOff())) {
            return price;
        }
        return String.valueOf(Double.parseDouble(price) - (Integer.parseInt(discount.getPercentOff()) * Double.parseDouble(price)) / 100.0d);
    }

    /** False when no configuration has been stored. */
    public final boolean isDiscountEnabled() {
        ConfigurationModel configurationModel = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        if (configurationModel == null) {
            return false;
        }
        return configurationModel.getDiscountEnabled();
    }

    /** Forgets the applied coupon. */
    public final void resetDiscountModel() {
        getEditor().putString("DISCOUNT_MODEL", null).apply();
    }

    /**
     * Checks the coupon of discountRequestModel for the signed-in user. A valid coupon's discount is
     * stored and shown; an unknown coupon shows no discount; a 401 signs the user out.
     */
    public final void discount(final CouponListener couponListener, DiscountRequestModel discountRequestModel) {
        discountRequestModel.setUserId(getLoginManager().getUserId());
        discountRequestModel.setPricingPlanId(getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        discountRequestModel.setInstallmentNo(AppUtils.getCurrentInstallmentId());
        getSharedPreferences().edit().putString("DISCOUNT_REQUEST_MODEL", new Gson().toJson(discountRequestModel)).apply();
        if (!isOnline()) {
            Toast.makeText(getApplication(), AppUtils.getString(com.tornevo.core.R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        couponListener.showDialog();
        getApi().checkDiscount(discountRequestModel.getCouponCode(), discountRequestModel.getUserId(), discountRequestModel.getItemType(), discountRequestModel.getItemId(), discountRequestModel.getPricingPlanId(), discountRequestModel.getInstallmentNo(), discountRequestModel.getIsCartCoupon()).enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                couponListener.dismissDialog();
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_LONG).show();
                couponListener.showCouponMessage(null);
            }

            @Override
            public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                couponListener.dismissDialog();
                int code = response.code();
                AppLogger.log(code);
                if (response.isSuccessful() && response.body() != null) {
                    DiscountModel discount = response.body().getDiscount();
                    getEditor().putString("DISCOUNT_MODEL", new Gson().toJson(discount)).commit();
                    couponListener.showCouponMessage(discount);
                } else if (code == 401) {
                    couponListener.logout();
                } else {
                    couponListener.showCouponMessage(null);
                }
            }
        });
    }
}
