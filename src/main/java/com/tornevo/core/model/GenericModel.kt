/*
 * Holds only a message string, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class GenericModel(
    @SerializedName("message")
    var message: String = ""
)
