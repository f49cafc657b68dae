/*
 * Wraps a TestResultResponseModel under its own key, which is null when that key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestAttemptServerResponseModel(
    @SerializedName("testResultResponseModel")
    var testResultResponseModel: TestResultResponseModel? = null
)
