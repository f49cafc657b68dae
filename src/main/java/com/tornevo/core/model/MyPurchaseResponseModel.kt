/*
 * A data list of MyPurchaseModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MyPurchaseResponseModel(
    @SerializedName("data")
    var data: List<MyPurchaseModel> = ArrayList()
)
