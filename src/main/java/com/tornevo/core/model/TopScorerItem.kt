/*
 * One ranked scorer: marks, name, photo and rank, each read from JSON as a string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TopScorerItem(
    @SerializedName("marks")
    var marks: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("photo")
    var photo: String = "",

    @SerializedName("rank")
    var rank: String = ""
)
