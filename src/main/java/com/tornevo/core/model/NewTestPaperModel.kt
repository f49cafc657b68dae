/*
 * Holds a test paper's id, title, timing, marks and sections, and can be built from a
 * TestPaperModel.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key maps one-to-one to a property, and timeRemaining is the only Int.
 */
data class NewTestPaperModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("time")
    var time: String = "",

    @SerializedName("timeRemaining")
    var timeRemaining: Int = 0,

    @SerializedName("marks")
    var marks: String = "",

    @SerializedName("questions")
    var questions: String = "",

    @SerializedName("testSectionModelArrayList")
    var testSectionModelArrayList: List<TestSectionModel> = ArrayList()
) {
    /**
     * Copies each field by plain assignment, so the new object shares the same section list
     * instance as model, and any change made to that list shows through both objects.
     */
    constructor(model: TestPaperModel) : this() {
        id = model.id
        title = model.title
        time = model.time
        timeRemaining = model.timeRemaining
        marks = model.marks
        questions = model.questions
        testSectionModelArrayList = model.testSectionModelArrayList
    }
}
