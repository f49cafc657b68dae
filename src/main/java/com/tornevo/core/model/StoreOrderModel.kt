/*
 * Describes one store order for JSON: the buyer's name and contacts, the delivery address parts,
 * the product choice, and the ids of the user and the purchase.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Only purchaseId is an Int. Quantity, pin code and both phone numbers stay strings, so any
 * numeric check or arithmetic on them needs a parse first, and unset fields serialize as empty
 * strings or zero.
 */
data class StoreOrderModel(
    @SerializedName("address")
    var address: String = "",

    @SerializedName("careOf")
    var careOf: String = "",

    @SerializedName("city")
    var city: String = "",

    @SerializedName("color")
    var color: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("landmark")
    var landmark: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("phone2")
    var phone2: String = "",

    @SerializedName("pinCode")
    var pinCode: String = "",

    @SerializedName("post")
    var post: String = "",

    @SerializedName("productId")
    var productId: String = "",

    @SerializedName("purchaseId")
    var purchaseId: Int = 0,

    @SerializedName("quantity")
    var quantity: String = "",

    @SerializedName("size")
    var size: String = "",

    @SerializedName("state")
    var state: String = "",

    @SerializedName("userId")
    var userId: String = ""
)
