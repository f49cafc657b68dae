/*
 * Response wrapper holding the topic rows, an empty list by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllTopicResponse(
    @SerializedName("data")
    var data: List<AllTopicModel> = ArrayList()
)
