/*
 * Envelope whose data list of tracker entries defaults to empty when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StockTrackerResponseModel(
    @SerializedName("data")
    var data: List<StockTrackerDataModel> = ArrayList()
)
