/*
 * Wraps the "data" array of OfflineCenterModel entries, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class OfflineCentersResponse(
    @SerializedName("data")
    var data: List<OfflineCenterModel> = ArrayList()
)
