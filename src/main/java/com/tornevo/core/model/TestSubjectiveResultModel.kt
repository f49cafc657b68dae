/*
 * Holds one subjective test result read from JSON by Gson, with each property bound to the key
 * named in its SerializedName annotation. Every value is typed as String, including marks, rank
 * and both datetimes, so any caller that compares, sums or sorts them has to parse them first.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Sections are flattened into five fixed name and marks pairs, so a result can carry at most five
 * sections. The highestMarks key is matched in camelCase, unlike the snake_case keys around it.
 */
data class TestSubjectiveResultModel(
    @SerializedName("attempt_datetime")
    var attemptDatetime: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("marks_obtained")
    var marksObtained: String,

    @SerializedName("response_pdf_link")
    var responsePdfLink: String,

    @SerializedName("solution_pdf_link")
    var solutionPdfLink: String,

    @SerializedName("result_datetime")
    var resultDatetime: String,

    @SerializedName("result_pdf_link")
    var resultPdfLink: String,

    @SerializedName("result_status")
    var resultStatus: String,

    @SerializedName("section_1_marks")
    var section1Marks: String,

    @SerializedName("section_1_name")
    var section1Name: String,

    @SerializedName("section_2_marks")
    var section2Marks: String,

    @SerializedName("section_2_name")
    var section2Name: String,

    @SerializedName("section_3_marks")
    var section3Marks: String,

    @SerializedName("section_3_name")
    var section3Name: String,

    @SerializedName("section_4_marks")
    var section4Marks: String,

    @SerializedName("section_4_name")
    var section4Name: String,

    @SerializedName("section_5_marks")
    var section5Marks: String,

    @SerializedName("section_5_name")
    var section5Name: String,

    @SerializedName("test_id")
    var testId: String,

    @SerializedName("remark")
    var remark: String,

    @SerializedName("user_id")
    var userId: String,

    @SerializedName("highestMarks")
    var highestMarks: String,

    @SerializedName("rank")
    var rank: String
)
