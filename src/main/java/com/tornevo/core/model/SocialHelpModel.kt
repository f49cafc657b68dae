/*
 * One help contact with an icon and URL. Gson matches its type by enum constant name, so the JSON
 * must carry EMAIL rather than email, and an unknown value leaves type null.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SocialHelpModel(
    @SerializedName("icon")
    var icon: String = "",

    @SerializedName("type")
    var type: SocialLinksType? = null,

    @SerializedName("url")
    var url: String = ""
)
