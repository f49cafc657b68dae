/*
 * One college name, read from the key college1.
 */
package com.tornevo.core.model.signup

import com.google.gson.annotations.SerializedName

data class College(
    @SerializedName("college1")
    var college1: String = ""
)
