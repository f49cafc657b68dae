/*
 * A list of DemoRequestResponseDataModel under the data key, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DemoRequestResponseModel(
    @SerializedName("data")
    var data: List<DemoRequestResponseDataModel> = ArrayList()
)
