package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PollLeaderboardModel(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("score")
    var score: Int = 0
)
