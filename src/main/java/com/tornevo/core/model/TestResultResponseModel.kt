/*
 * Wraps one TestAttemptModel under the key testAttempt, which is null when that key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestResultResponseModel(
    @SerializedName("testAttempt")
    var testAttempt: TestAttemptModel? = null
)
