/*
 * Two nullable strings, data and socialLinksUrl, both null by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class DynamicTilesModel(
    @SerializedName("data")
    var data: String? = null,

    @SerializedName("socialLinksUrl")
    var socialLinksUrl: String? = null
)
