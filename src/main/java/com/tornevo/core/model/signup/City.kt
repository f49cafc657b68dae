/*
 * A city name with its colleges, the innermost level below State.
 */
package com.tornevo.core.model.signup

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("college")
    var college: List<College> = ArrayList(),

    @SerializedName("city")
    var city: String = ""
)
