/*
 * Describes an order line that ties an item and its type to a transaction, along with its price
 * and selection flags.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The types are mixed: itemId, itemType and isTestPassSelected are Ints, while price and the other
 * selection flags are Strings. item is Any?, so Gson fills it with generic maps, lists, strings or
 * numbers rather than a typed model.
 */
data class OrderModel(
    @SerializedName("itemId")
    var itemId: Int = 0,

    @SerializedName("transactionId")
    var transactionId: String = "",

    @SerializedName("itemType")
    var itemType: Int = 0,

    @SerializedName("price")
    var price: String = "",

    @SerializedName("isStudyMaterialSelected")
    var isStudyMaterialSelected: String = "",

    @SerializedName("isBookSelected")
    var isBookSelected: String = "",

    @SerializedName("isTestPassSelected")
    var isTestPassSelected: Int = 0,

    @SerializedName("item")
    var item: Any? = null
)
