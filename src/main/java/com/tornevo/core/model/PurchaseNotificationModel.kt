/*
 * Carries the name, thumbnail, prices, test series id and PurchaseType of a purchased item.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps purchaseType by enum constant name, such as "Course", not by its key number. It leaves
 * the field null when the key is absent or the name is unknown.
 */
data class PurchaseNotificationModel(
    @SerializedName("courseName")
    var courseName: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("courseThumbnail")
    var courseThumbnail: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("priceWithoutGst")
    var priceWithoutGst: String = "",

    @SerializedName("mrp")
    var mrp: String = "",

    @SerializedName("test_series_id")
    var test_series_id: String = "",

    @SerializedName("purchaseType")
    var purchaseType: PurchaseType? = null
)
