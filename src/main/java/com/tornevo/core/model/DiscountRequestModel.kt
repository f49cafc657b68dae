/*
 * Request body for checking a coupon against an item, a pricing plan and an installment, with
 * every value sent as a string. The JvmName annotations give isCartCoupon the Java accessors
 * getIsCartCoupon and setIsCartCoupon instead of Kotlin's default isCartCoupon and setCartCoupon.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DiscountRequestModel(
    @SerializedName("couponCode")
    var couponCode: String = "",

    @SerializedName("installmentNo")
    var installmentNo: String = "",

    @SerializedName("isCartCoupon")
    @get:JvmName("getIsCartCoupon")
    @set:JvmName("setIsCartCoupon")
    var isCartCoupon: String = "",

    @SerializedName("itemId")
    var itemId: String = "",

    @SerializedName("itemType")
    var itemType: String = "",

    @SerializedName("pricingPlanId")
    var pricingPlanId: String = "",

    @SerializedName("userId")
    var userId: String = ""
) {
    /**
     * Leaves installmentNo, isCartCoupon and userId empty, and turns any null argument into "".
     */
    constructor(couponCode: String?, pricingPlanId: String?, itemType: String?, itemId: String?) : this() {
        this.couponCode = couponCode ?: ""
        this.pricingPlanId = pricingPlanId ?: ""
        this.itemType = itemType ?: ""
        this.itemId = itemId ?: ""
    }
}
