/*
 * Describes one test in a test listing as Gson reads it. Almost every field arrives as a string,
 * including flags, counts, marks and times. Only isAttempted and isCompleted are real booleans.
 * Every property has a default, so a key missing from the JSON leaves an empty string or false
 * instead of null. The class is Serializable, so a whole test can be passed as an Intent or Bundle
 * extra between screens.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * uiType is kept as a plain string, so a value that no TestUiTypes constant names still parses
 * without error.
 */
data class TestTitleModel(
    @SerializedName("attemptEnabled")
    var attemptEnabled: String = "",

    @SerializedName("attemptMandatory")
    var attemptMandatory: String = "",

    @SerializedName("dateTime")
    var dateTime: String = "",

    @SerializedName("enable_calculator")
    var enable_calculator: String = "",

    @SerializedName("endDateTime")
    var endDateTime: String = "",

    @SerializedName("freeFlag")
    var freeFlag: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("marks")
    var marks: String = "",

    @SerializedName("maximumSection")
    var maximumSection: String = "",

    @SerializedName("minimumSection")
    var minimumSection: String = "",

    @SerializedName("partialMarking")
    var partialMarking: String = "",

    @SerializedName("pdfUrl")
    var pdfUrl: String = "",

    @SerializedName("questions")
    var questions: String = "",

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("showPause")
    var showPause: String = "",

    @SerializedName("showResult")
    var showResult: String = "",

    @SerializedName("showSectionSelector")
    var showSectionSelector: String = "",

    @SerializedName("shuffleQuestions")
    var shuffleQuestions: String = "",

    @SerializedName("testQuestionUrl")
    var testQuestionUrl: String = "",

    @SerializedName("testQuestionUrl2")
    var testQuestionUrl2: String = "",

    @SerializedName("testSeriesId")
    var testSeriesId: String = "",

    @SerializedName("testSolutionsVideo")
    var testSolutionsVideo: String = "",

    @SerializedName("time")
    var time: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("upcomingDateTime")
    var upcomingDateTime: String = "",

    @SerializedName("isAttempted")
    var isAttempted: Boolean = false,

    @SerializedName("isCompleted")
    var isCompleted: Boolean = false,

    @SerializedName("uiType")
    var uiType: String = "",

    @SerializedName("password")
    var password: String = ""
) : Serializable
