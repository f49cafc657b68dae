/*
 * Wraps the "data" array of NewBlogsDataModel items, which is an empty list when the key is
 * absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NewBlogsResponseModel(
    @SerializedName("data")
    var data: List<NewBlogsDataModel> = ArrayList()
)
