/*
 * Holds an order's tracking link and tracking id, both Strings defaulting to "".
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PurchasedOrderModel(
    @SerializedName("tracking_link")
    var tracking_link: String = "",

    @SerializedName("tracking_id")
    var tracking_id: String = ""
)
