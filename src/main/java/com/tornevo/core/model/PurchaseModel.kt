/*
 * Records a purchase with every value held as a String for Gson.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PurchaseModel(
    @SerializedName("amount")
    var amount: String = "",

    @SerializedName("itemId")
    var itemId: String = "",

    @SerializedName("itemType")
    var itemType: String = "",

    @SerializedName("transactionId")
    var transactionId: String = "",

    @SerializedName("userId")
    var userId: String = ""
) {
    /**
     * Turns the Int ids into decimal strings and null strings into "". For example,
     * PurchaseModel(12, 34, null, 3, "499") gives userId "12", itemId "34", transactionId "",
     * itemType "3" and amount "499".
     */
    constructor(userId: Int, itemId: Int, transactionId: String?, itemType: Int, amount: String?) :
        this(amount ?: "", itemId.toString(), itemType.toString(), transactionId ?: "", userId.toString())
}
