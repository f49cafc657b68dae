/*
 * Progressive entries under files; an absent key gives an empty list.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VimeoFilesModel(
    @SerializedName("progressive")
    var progressive: List<VimeoProgressiveModel> = ArrayList()
)
