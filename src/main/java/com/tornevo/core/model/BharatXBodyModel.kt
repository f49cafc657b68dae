/*
 * A request body in which every value, the amount and ids included, serializes as a JSON string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BharatXBodyModel(
    @SerializedName("amount")
    var amount: String = "",

    @SerializedName("couponCode")
    var couponCode: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("itemId")
    var itemId: String = "",

    @SerializedName("itemType")
    var itemType: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("phoneNumber")
    var phoneNumber: String = "",

    @SerializedName("teacherId")
    var teacherId: String = ""
) {
    /**
     * Takes its arguments in a different order from the primary constructor and converts them:
     * amount 49900L becomes "49900", itemId 7 becomes "7", and any null string becomes "".
     */
    constructor(amount: Long, email: String?, name: String?, phoneNumber: String?, itemType: Int, itemId: Int, teacherId: String?, couponCode: String?) :
        this(amount.toString(), couponCode ?: "", email ?: "", itemId.toString(), itemType.toString(), name ?: "", phoneNumber ?: "", teacherId ?: "")
}
