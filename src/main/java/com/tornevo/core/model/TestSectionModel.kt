/*
 * One section of a test: an id, title, image, part title, cutoff and optional flag as strings, a
 * question limit, a list of questions and a second list of translation questions, and a completion
 * flag.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * isOptional is a String, and JvmName gives its Java accessors the names getIsOptional() and
 * setIsOptional(). isSectionCompleted keeps the default Java getter isSectionCompleted().
 */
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
    var isSectionCompleted: Boolean = false,

    @SerializedName("sectionImageLink")
    var sectionImageLink: String = "",

    @SerializedName("partTitle")
    var partTitle: String = "",

    @SerializedName("cutoffScore")
    var cutoffScore: String = "",

    @SerializedName("isOptional")
    @get:JvmName("getIsOptional")
    @set:JvmName("setIsOptional")
    var isOptional: String = ""
) {
    /**
     * The parameter order differs from the primary constructor, so callers passing arguments by
     * position must follow this order. Null strings become empty, the two lists and maxQuestion
     * are stored as given, and isSectionCompleted stays false.
     */
    constructor(sectionId: String?, sectionTitle: String?, sectionImageLink: String?, isOptional: String?, partTitle: String?, maxQuestion: Int, testQuestionModelArrayList: List<TestQuestionModel>, translationQuestionModelArrayList: List<TestQuestionModel>, cutoffScore: String?) : this() {
        this.sectionId = sectionId ?: ""
        this.sectionTitle = sectionTitle ?: ""
        this.sectionImageLink = sectionImageLink ?: ""
        this.isOptional = isOptional ?: ""
        this.partTitle = partTitle ?: ""
        this.maxQuestion = maxQuestion
        this.testQuestionModelArrayList = testQuestionModelArrayList
        this.translationQuestionModelArrayList = translationQuestionModelArrayList
        this.cutoffScore = cutoffScore ?: ""
    }
}
