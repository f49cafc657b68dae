/*
 * Carries one order's fields under the JSON keys named in each annotation: address, item, price,
 * transaction, plan, subscription, coupon and the selected extras. The book and study-material
 * flags are strings, while the test-pass flag is a Boolean. Neither secondary constructor sets the
 * test-pass flag, so it stays false unless it is assigned later.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CustomOrderModel(
    @SerializedName("addressId")
    var addressId: String = "",

    @SerializedName("itemId")
    var itemId: Int = 0,

    @SerializedName("itemType")
    var itemType: Int = 0,

    @SerializedName("price")
    var price: String = "",

    @SerializedName("subscriptionPlanId")
    var subscriptionPlanId: String = "",

    @SerializedName("transactionId")
    var transactionId: String = "",

    @SerializedName("isBookSelected")
    var isBookSelected: String = "",

    @SerializedName("isStudyMaterialSelected")
    var isStudyMaterialSelected: String = "",

    @SerializedName("isTestPassSelected")
    var isTestPassSelected: Boolean = false,

    @SerializedName("subscriptionId")
    var subscriptionId: String = "",

    @SerializedName("itemName")
    var itemName: String = "",

    @SerializedName("couponCode")
    var couponCode: String = ""
) {
    /**
     * Builds an order with no plan, subscription or coupon, so those three stay empty strings. It
     * calls this() first to get every default, then stores each nullable argument with null turned
     * into an empty string; for example, price = null gives price "".
     */
    constructor(itemId: Int, transactionId: String?, itemType: Int, price: String?, isBookSelected: String?, isStudyMaterialSelected: String?, itemName: String?, addressId: String?) : this() {
        this.itemId = itemId
        this.transactionId = transactionId ?: ""
        this.itemType = itemType
        this.price = price ?: ""
        this.isBookSelected = isBookSelected ?: ""
        this.isStudyMaterialSelected = isStudyMaterialSelected ?: ""
        this.itemName = itemName ?: ""
        this.addressId = addressId ?: ""
    }

    /**
     * Works like the eight-argument form and also takes the plan, subscription and coupon ids. The
     * first eight parameters are in the same order in both constructors, and itemId and itemType
     * are both Int, so passing them swapped still compiles.
     */
    constructor(itemId: Int, transactionId: String?, itemType: Int, price: String?, isBookSelected: String?, isStudyMaterialSelected: String?, itemName: String?, addressId: String?, subscriptionPlanId: String?, subscriptionId: String?, couponCode: String?) : this() {
        this.itemId = itemId
        this.transactionId = transactionId ?: ""
        this.itemType = itemType
        this.price = price ?: ""
        this.isBookSelected = isBookSelected ?: ""
        this.isStudyMaterialSelected = isStudyMaterialSelected ?: ""
        this.itemName = itemName ?: ""
        this.addressId = addressId ?: ""
        this.subscriptionPlanId = subscriptionPlanId ?: ""
        this.subscriptionId = subscriptionId ?: ""
        this.couponCode = couponCode ?: ""
    }
}
