/*
 * One index row from JSON, with its title, today_value and value all kept as text.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SensexNiftyResponseModelItem(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("today_value")
    var today_value: String = "",

    @SerializedName("value")
    var value: String = ""
)
