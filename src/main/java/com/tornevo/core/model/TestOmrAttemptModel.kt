/*
 * Records the option selected for one OMR answer, as a string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestOmrAttemptModel(
    @SerializedName("optionSelected")
    var optionSelected: String = ""
)
