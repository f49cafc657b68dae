/*
 * A data list of FeedDataModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class FeedResponseModel(
    @SerializedName("data")
    var data: List<FeedDataModel> = ArrayList()
)
