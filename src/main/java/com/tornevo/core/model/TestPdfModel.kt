package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestPdfModel(
    @SerializedName("dateTime")
    var dateTime: String = "",

    @SerializedName("endDateTime")
    var endDateTime: String = "",

    @SerializedName("freeFlag")
    var freeFlag: String = "",

    @SerializedName("is_test_attempted")
    @get:JvmName("getIs_test_attempted")
    @set:JvmName("setIs_test_attempted")
    var is_test_attempted: Boolean = false,

    @SerializedName("marks")
    var marks: String = "",

    @SerializedName("pdfUrl")
    var pdfUrl: String = "",

    @SerializedName("questions")
    var questions: String = "",

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("showResult")
    var showResult: String = "",

    @SerializedName("show_solutions")
    var show_solutions: String = "",

    @SerializedName("time")
    var time: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("upcomingDateTime")
    var upcomingDateTime: String = "",

    @SerializedName("isCompleted")
    var isCompleted: Boolean = false
)
