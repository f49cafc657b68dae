/*
 * Time left, read as a string, so callers must parse it themselves.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VideoRestrictionDataModel(
    @SerializedName("timeLeft")
    var timeLeft: String = ""
)
