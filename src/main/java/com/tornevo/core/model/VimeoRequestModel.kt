/*
 * Holds the files object under request, null when it is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class VimeoRequestModel(
    @SerializedName("files")
    var files: VimeoFilesModel? = null
)
