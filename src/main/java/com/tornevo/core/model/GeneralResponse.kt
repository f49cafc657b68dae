/*
 * A data list of GeneralModel, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GeneralResponse(
    @SerializedName("data")
    var data: List<GeneralModel> = ArrayList()
)
