/*
 * Holds one question within a test: its text, directive, up to three image links, marks, answer
 * and options, plus the number shown, an integer state and a timeConsumed counter. The secondary
 * constructor turns a QuestionResponseModel into this form, and it leaves state and timeConsumed
 * at zero.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * positiveMarks and negativeMarks are strings, so any scoring must parse them first, and a missing
 * key leaves them empty. The options list defaults to empty rather than null.
 */
data class TestQuestionModel(
    @SerializedName("answer")
    var answer: String = "",

    @SerializedName("directive")
    var directive: String = "",

    @SerializedName("imageLink1")
    var imageLink1: String = "",

    @SerializedName("imageLink2")
    var imageLink2: String = "",

    @SerializedName("imageLink3")
    var imageLink3: String = "",

    @SerializedName("negativeMarks")
    var negativeMarks: String = "",

    @SerializedName("positiveMarks")
    var positiveMarks: String = "",

    @SerializedName("question")
    var question: String = "",

    @SerializedName("questionFont")
    var questionFont: String = "",

    @SerializedName("questionHeading")
    var questionHeading: String = "",

    @SerializedName("questionId")
    var questionId: String = "",

    @SerializedName("questionNumber")
    var questionNumber: Int = 0,

    @SerializedName("questionText")
    var questionText: String = "",

    @SerializedName("questionType")
    var questionType: String = "",

    @SerializedName("state")
    var state: Int = 0,

    @SerializedName("testOptionModelArrayList")
    var testOptionModelArrayList: List<TestOptionModel> = ArrayList(),

    @SerializedName("timeConsumed")
    var timeConsumed: Int = 0
) {
    /**
     * Copies the question content from the response model field by field, with the response's id
     * becoming questionId. The caller supplies the question number and the options it has already
     * built, and nothing from the model sets state or timeConsumed, so both stay 0.
     */
    constructor(questionNumber: Int, model: QuestionResponseModel, testOptionModelArrayList: List<TestOptionModel>) : this() {
        this.questionNumber = questionNumber
        this.questionId = model.id
        this.question = model.question
        this.questionType = model.questionType
        this.answer = model.answer
        this.positiveMarks = model.positiveMarks
        this.negativeMarks = model.negativeMarks
        this.directive = model.directive
        this.imageLink1 = model.imageLink1
        this.imageLink2 = model.imageLink2
        this.imageLink3 = model.imageLink3
        this.questionHeading = model.questionHeading
        this.questionText = model.questionText
        this.questionFont = model.questionFont
        this.testOptionModelArrayList = testOptionModelArrayList
    }
}
