/*
 * A body that pairs a broker id and name with an item id and type, each serialized as a string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BrokerBodyModel(
    @SerializedName("brokerId")
    var brokerId: String = "",

    @SerializedName("brokerName")
    var brokerName: String = "",

    @SerializedName("itemId")
    var itemId: String = "",

    @SerializedName("itemType")
    var itemType: String = ""
)
