/*
 * Nests the share details object under the JSON key details, null when missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ShareDetailData(
    @SerializedName("details")
    var details: ShareDetailModel? = null
)
