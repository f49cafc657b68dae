/*
 * Holds one CLink value, which is empty when its key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class CounsellingDataModel(
    @SerializedName("CLink")
    var CLink: String = ""
)
