/*
 * Holds redirectUrl from the response; it is empty when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BharatXDataModel(
    @SerializedName("redirectUrl")
    var redirectUrl: String = ""
)
