/*
 * A title and a link string, both empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class JobNotification(
    @SerializedName("link")
    var link: String = "",

    @SerializedName("title")
    var title: String = ""
)
