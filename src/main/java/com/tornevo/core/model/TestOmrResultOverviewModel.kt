/*
 * Holds the list of OMR result attempts, which is empty when the key is missing.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestOmrResultOverviewModel(
    @SerializedName("attemptList")
    var attemptList: List<TestOmrResultAttemptModel> = ArrayList()
)
