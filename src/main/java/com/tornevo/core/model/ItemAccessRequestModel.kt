/*
 * Request body naming an item by its type and id, both strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ItemAccessRequestModel(
    @SerializedName("itemType")
    var itemType: String = "",

    @SerializedName("itemId")
    var itemId: String = ""
)
