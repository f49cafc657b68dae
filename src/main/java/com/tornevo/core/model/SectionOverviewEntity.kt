/*
 * Holds one section's result tally read from JSON: the counts of correct, incorrect, unattempted
 * and total answers, the time spent on each kind, and the score, which arrives as text rather than
 * a number.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SectionOverviewEntity(
    @SerializedName("correct")
    @JvmField
    var correct: Int = 0,

    @SerializedName("correctAnswerTimeConsumed")
    @JvmField
    var correctAnswerTimeConsumed: Int = 0,

    @SerializedName("incorrect")
    @JvmField
    var incorrect: Int = 0,

    @SerializedName("score")
    @JvmField
    var score: String = "",

    @SerializedName("sectionId")
    @JvmField
    var sectionId: String = "",

    @SerializedName("sectionName")
    @JvmField
    var sectionName: String = "",

    @SerializedName("total")
    @JvmField
    var total: Int = 0,

    @SerializedName("totalTimeConsumed")
    @JvmField
    var totalTimeConsumed: Int = 0,

    @SerializedName("unAttemptedAnswerTimeConsumed")
    @JvmField
    var unAttemptedAnswerTimeConsumed: Int = 0,

    @SerializedName("unattempted")
    @JvmField
    var unattempted: Int = 0,

    @SerializedName("wrongAnswerTimeConsumed")
    @JvmField
    var wrongAnswerTimeConsumed: Int = 0
)
