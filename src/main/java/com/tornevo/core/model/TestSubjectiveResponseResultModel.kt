/*
 * Wraps the result object, which stays null when the response omits it.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSubjectiveResponseResultModel(
    @SerializedName("result")
    var result: TestSubjectiveResultModel? = null
)
