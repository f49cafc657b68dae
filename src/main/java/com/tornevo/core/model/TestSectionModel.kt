package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestSectionModel(
    @SerializedName("maxQuestion")
    var maxQuestion: Int = 0,

    @SerializedName("sectionId")
    var sectionId: String = "",

    @SerializedName("sectionTitle")
    var sectionTitle: String = "",

    @SerializedName("testQuestionModelArrayList")
    var testQuestionModelArrayList: List<TestQuestionModel> = ArrayList(),

    @SerializedName("translationQuestionModelArrayList")
    var translationQuestionModelArrayList: List<TestQuestionModel> = ArrayList(),

    @SerializedName("isSectionCompleted")
    var isSectionCompleted: Boolean = false
)
