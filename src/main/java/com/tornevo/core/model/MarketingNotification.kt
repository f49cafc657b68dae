/*
 * An id and a PurchaseType that stays null unless it is set.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MarketingNotification(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("type")
    var type: PurchaseType? = null
)
