/*
 * Wraps one subjective test under the JSON key data, which is null when that key is absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SelectedSubjectiveTest(
    @SerializedName("data")
    var data: TestSubjectiveModel? = null
)
