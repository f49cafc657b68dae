/*
 * Wraps audio entries under "audioList"; a missing key leaves an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AudioResponseModel(
    @SerializedName("audioList")
    var audioList: List<AudioModel> = ArrayList()
)
