/*
 * A state with its cities, between country and city in the nesting.
 */
package com.tornevo.core.model.signup

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("cities")
    var cities: List<City> = ArrayList(),

    @SerializedName("state")
    var state: String = ""
)
