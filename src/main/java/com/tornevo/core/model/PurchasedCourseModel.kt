/*
 * Holds a purchased course's id, name, thumbnail, test id and validity extension details.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * showEmiPay is the only Int and defaults to 0. extendedValidityPrice and every other value are
 * Strings defaulting to "".
 */
data class PurchasedCourseModel(
    @SerializedName("courseThumbnail")
    var courseThumbnail: String = "",

    @SerializedName("extendedValidity")
    var extendedValidity: String = "",

    @SerializedName("extendedValidityPrice")
    var extendedValidityPrice: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("showEmiPay")
    var showEmiPay: Int = 0,

    @SerializedName("testid")
    var testid: String = "",

    @SerializedName("courseName")
    var courseName: String = ""
)
