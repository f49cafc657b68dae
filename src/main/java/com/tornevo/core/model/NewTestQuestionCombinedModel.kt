/*
 * Pairs a TestQuestionModel with its section name and an AttemptType. Both object fields are
 * nullable and default to null.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NewTestQuestionCombinedModel(
    @SerializedName("questionModel")
    var questionModel: TestQuestionModel? = null,

    @SerializedName("section")
    var section: String = "",

    @SerializedName("type")
    var type: AttemptType? = null
)
