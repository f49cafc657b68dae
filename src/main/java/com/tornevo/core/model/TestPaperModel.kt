package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestPaperModel(
    @SerializedName("allowPrevious")
    var allowPrevious: String = "",

    @SerializedName("currentSectionPosition")
    var currentSectionPosition: Int = 0,

    @SerializedName("freeFlag")
    var freeFlag: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("marks")
    var marks: String = "",

    @SerializedName("questions")
    var questions: String = "",

    @SerializedName("testSectionModelArrayList")
    var testSectionModelArrayList: List<TestSectionModel> = ArrayList(),

    @SerializedName("time")
    var time: String = "",

    @SerializedName("timeRemaining")
    var timeRemaining: Int = 0,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("isCompleted")
    var isCompleted: Boolean = false,

    @SerializedName("sectionOverviewEntityArrayList")
    var sectionOverviewEntityArrayList: ArrayList<SectionOverviewEntity> = ArrayList()
) {
    // Callers read this flag both as isCompleted() and as getCompleted().
    fun getCompleted(): Boolean = isCompleted
}
