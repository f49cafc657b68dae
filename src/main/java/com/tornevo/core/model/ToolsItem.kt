/*
 * A tool entry: an integer image id, a title, and whether it toggles.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ToolsItem(
    @SerializedName("imageId")
    var imageId: Int = 0,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("isToggle")
    var isToggle: Boolean = false
)
