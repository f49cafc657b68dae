/*
 * Names a test and a user for a reattempt, along with clientApiUrl.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class ReattemptTestModel(
    @SerializedName("clientApiUrl")
    var clientApiUrl: String = "",

    @SerializedName("testId")
    var testId: String = "",

    @SerializedName("userId")
    var userId: String = ""
) {
    /**
     * Null ids become "". clientApiUrl is not a parameter, so it stays "" until assigned.
     */
    constructor(testId: String?, userId: String?) : this() {
        this.testId = testId ?: ""
        this.userId = userId ?: ""
    }
}
