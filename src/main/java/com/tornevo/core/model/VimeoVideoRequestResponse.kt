/*
 * Root of the nesting from request to files to progressive entries.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VimeoVideoRequestResponse(
    @SerializedName("request")
    var request: VimeoRequestModel? = null
)
