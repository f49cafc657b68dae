/*
 * Holds a single data string, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveTestModel(
    @SerializedName("data")
    var data: String = ""
)
