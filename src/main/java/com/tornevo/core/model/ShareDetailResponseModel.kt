/*
 * Outer JSON envelope whose data holds a ShareDetailData, or null when the key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ShareDetailResponseModel(
    @SerializedName("data")
    var data: ShareDetailData? = null
)
