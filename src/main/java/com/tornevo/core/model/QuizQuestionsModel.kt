/*
 * Holds one quiz question with up to five options, each with an optional image, plus the answer
 * and a solution given as heading, text, image and video.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * All eighteen fields are Strings defaulting to "", so a missing optionImage or solutionVideo
 * reads as "" rather than null. Callers tell absent from present by checking for the empty string.
 */
data class QuizQuestionsModel(
    @SerializedName("answer")
    var answer: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("option1")
    var option1: String = "",

    @SerializedName("option2")
    var option2: String = "",

    @SerializedName("option3")
    var option3: String = "",

    @SerializedName("option4")
    var option4: String = "",

    @SerializedName("option5")
    var option5: String = "",

    @SerializedName("optionImage1")
    var optionImage1: String = "",

    @SerializedName("optionImage2")
    var optionImage2: String = "",

    @SerializedName("optionImage3")
    var optionImage3: String = "",

    @SerializedName("optionImage4")
    var optionImage4: String = "",

    @SerializedName("optionImage5")
    var optionImage5: String = "",

    @SerializedName("question")
    var question: String = "",

    @SerializedName("questionImage")
    var questionImage: String = "",

    @SerializedName("solutionHeading")
    var solutionHeading: String = "",

    @SerializedName("solutionImage")
    var solutionImage: String = "",

    @SerializedName("solutionText")
    var solutionText: String = "",

    @SerializedName("solutionVideo")
    var solutionVideo: String = ""
)
