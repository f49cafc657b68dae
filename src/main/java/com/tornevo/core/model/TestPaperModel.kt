/*
 * Holds a whole test paper: header strings such as title, time and marks, its sections with their
 * questions, the section position, the remaining time, the completion state and the per-section
 * overviews. A paper can come from JSON, be copied from another paper, or be assembled from a
 * title model plus a list of sections.
 */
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

    /**
     * Copies every field from another paper. The two lists are assigned by reference, though, so
     * editing the sections or overviews through the copy also changes the source.
     */
    constructor(model: TestPaperModel) : this() {
        allowPrevious = model.allowPrevious
        currentSectionPosition = model.currentSectionPosition
        freeFlag = model.freeFlag
        id = model.id
        marks = model.marks
        questions = model.questions
        testSectionModelArrayList = model.testSectionModelArrayList
        time = model.time
        timeRemaining = model.timeRemaining
        title = model.title
        isCompleted = model.isCompleted
        sectionOverviewEntityArrayList = model.sectionOverviewEntityArrayList
    }

    /**
     * Takes the header fields from the title model and uses the given sections. allowPrevious,
     * currentSectionPosition, timeRemaining, isCompleted and the overview list keep their
     * defaults, so a new paper starts at section 0 with 0 time remaining and an empty overview
     * list.
     */
    constructor(model: TestTitleModel, testSectionModelArrayList: List<TestSectionModel>) : this() {
        id = model.id
        title = model.title
        time = model.time
        marks = model.marks
        questions = model.questions
        freeFlag = model.freeFlag
        this.testSectionModelArrayList = testSectionModelArrayList
    }
}
