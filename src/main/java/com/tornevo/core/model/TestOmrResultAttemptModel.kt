/*
 * Pairs one OMR solution with its AttemptType. Each stays null when its key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestOmrResultAttemptModel(
    @SerializedName("solution")
    var solution: TestOmrSolutionModel? = null,

    @SerializedName("type")
    var type: AttemptType? = null
)
