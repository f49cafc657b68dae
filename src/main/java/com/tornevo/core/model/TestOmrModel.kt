/*
 * An OMR sheet result: the rank as text and the list of attempts, which is empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestOmrModel(
    @SerializedName("rank")
    var rank: String = "",

    @SerializedName("testAttempt")
    var testAttempt: List<TestOmrAttemptModel> = ArrayList()
)
