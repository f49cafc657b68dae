/*
 * Wraps combo entries together with a total that arrives as text rather than a number.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ComboResponseModel(
    @SerializedName("comboModelArrayList")
    var comboModelArrayList: List<ComboModel> = ArrayList(),

    @SerializedName("total")
    var total: String = ""
)
