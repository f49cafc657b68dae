/*
 * A mutable ArrayList of QualityModel under the links key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class MpdDrmLinksResponse(
    @SerializedName("links")
    var links: ArrayList<QualityModel> = ArrayList()
)
