/*
 * A section summary read from or written to JSON: its descriptive strings, maxQuestion, the total
 * number of questions and the index of the current question.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * As in TestSectionModel, the String isOptional gets the Java accessors getIsOptional() and
 * setIsOptional() through JvmName.
 */
data class TestSectionServerModel(
    @SerializedName("currentQuestion")
    var currentQuestion: Int = 0,

    @SerializedName("cutoffScore")
    var cutoffScore: String = "",

    @SerializedName("isOptional")
    @get:JvmName("getIsOptional")
    @set:JvmName("setIsOptional")
    var isOptional: String = "",

    @SerializedName("maxQuestion")
    var maxQuestion: Int = 0,

    @SerializedName("partTitle")
    var partTitle: String = "",

    @SerializedName("sectionId")
    var sectionId: String = "",

    @SerializedName("sectionImageLink")
    var sectionImageLink: String = "",

    @SerializedName("sectionTitle")
    var sectionTitle: String = "",

    @SerializedName("totalQuestion")
    var totalQuestion: Int = 0
) {
    /**
     * Summarizes a full section. totalQuestion counts only testQuestionModelArrayList and ignores
     * the translation list, and currentQuestion stays 0. For example, a section with 25 questions
     * and maxQuestion 20 gives totalQuestion 25 and maxQuestion 20.
     */
    constructor(model: TestSectionModel) : this() {
        sectionId = model.sectionId
        sectionTitle = model.sectionTitle
        sectionImageLink = model.sectionImageLink
        isOptional = model.isOptional
        partTitle = model.partTitle
        maxQuestion = model.maxQuestion
        cutoffScore = model.cutoffScore
        totalQuestion = model.testQuestionModelArrayList.size
    }
}
