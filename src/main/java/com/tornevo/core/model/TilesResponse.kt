/*
 * Wraps the tile configuration under the data key, null when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TilesResponse(
    @SerializedName("data")
    var data: TilesModel? = null
)
