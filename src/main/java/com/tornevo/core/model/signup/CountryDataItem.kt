/*
 * A country with its states, the top of the country, state, city and college nesting.
 */
package com.tornevo.core.model.signup

import com.google.gson.annotations.SerializedName

data class CountryDataItem(
    @SerializedName("states")
    var states: List<State> = ArrayList(),

    @SerializedName("country")
    var country: String = ""
)
