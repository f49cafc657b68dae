/*
 * Gson row holding one share's security name, empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllShareModel(
    @SerializedName("securityName")
    var securityName: String = ""
)
