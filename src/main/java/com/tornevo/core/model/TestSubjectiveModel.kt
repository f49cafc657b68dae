/*
 * Describes one subjective test from JSON: its schedule strings, marks, question count, two
 * solution PDFs and whether it is completed or attempted.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * completed and isattenpted come from separate keys and are stored independently, and a missing
 * Boolean key leaves false. TestSubjectiveAttemptModel copies only id and completed from this
 * class.
 */
data class TestSubjectiveModel(
    @SerializedName("completed")
    var completed: Boolean = false,

    @SerializedName("dateTime")
    var dateTime: String = "",

    @SerializedName("endDateTime")
    var endDateTime: String = "",

    @SerializedName("freeFlag")
    var freeFlag: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isattenpted")
    var isattenpted: Boolean = false,

    @SerializedName("marks")
    var marks: String = "",

    @SerializedName("questions")
    var questions: String = "",

    @SerializedName("solutionsPdf")
    var solutionsPdf: String = "",

    @SerializedName("solutionsPdf2")
    var solutionsPdf2: String = "",

    @SerializedName("time")
    var time: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("upcomingDateTime")
    var upcomingDateTime: String = ""
)
