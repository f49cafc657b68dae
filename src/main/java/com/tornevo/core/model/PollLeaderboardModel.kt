/*
 * Holds one poll leaderboard row: the name, an Int score and a Long timeConsumed, which default to
 * empty and zero.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PollLeaderboardModel(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("score")
    var score: Int = 0,

    @SerializedName("timeConsumed")
    var timeConsumed: Long = 0L
)
