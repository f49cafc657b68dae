/*
 * Records whether one subjective test, identified by its id, is completed.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSubjectiveAttemptModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("completed")
    var completed: Boolean = false
) {
    /**
     * Keeps only the id and completed flag of a full subjective test and drops its dates, marks
     * and PDFs.
     */
    constructor(model: TestSubjectiveModel) : this(model.id, model.completed)
}
