/*
 * Holds one test question as Gson reads it. The body has a heading, directive, text and font, up
 * to three image links, the answer, positive and negative marks, question type and section id.
 * Options come in ten numbered sets, each made of optionN, optionNText, optionNFont and
 * optionImageN.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * All 54 fields are Strings defaulting to "", so an option set absent from the JSON stays empty
 * rather than null. Marks arrive as text and need parsing before any arithmetic. Keys match
 * property names exactly, so the declaration order, with option10 placed after option1, has no
 * effect on parsing. Equals, hashCode and copy cover all 54 primary-constructor properties.
 */
data class QuestionResponseModel(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("option1")
    var option1: String = "",

    @SerializedName("option10")
    var option10: String = "",

    @SerializedName("option10Font")
    var option10Font: String = "",

    @SerializedName("option10Text")
    var option10Text: String = "",

    @SerializedName("option1Font")
    var option1Font: String = "",

    @SerializedName("option1Text")
    var option1Text: String = "",

    @SerializedName("option2")
    var option2: String = "",

    @SerializedName("option2Font")
    var option2Font: String = "",

    @SerializedName("option2Text")
    var option2Text: String = "",

    @SerializedName("option3")
    var option3: String = "",

    @SerializedName("option3Font")
    var option3Font: String = "",

    @SerializedName("option3Text")
    var option3Text: String = "",

    @SerializedName("option4")
    var option4: String = "",

    @SerializedName("option4Font")
    var option4Font: String = "",

    @SerializedName("option4Text")
    var option4Text: String = "",

    @SerializedName("option5")
    var option5: String = "",

    @SerializedName("option5Font")
    var option5Font: String = "",

    @SerializedName("option5Text")
    var option5Text: String = "",

    @SerializedName("option6")
    var option6: String = "",

    @SerializedName("option6Font")
    var option6Font: String = "",

    @SerializedName("option6Text")
    var option6Text: String = "",

    @SerializedName("option7")
    var option7: String = "",

    @SerializedName("option7Font")
    var option7Font: String = "",

    @SerializedName("option7Text")
    var option7Text: String = "",

    @SerializedName("option8")
    var option8: String = "",

    @SerializedName("option8Font")
    var option8Font: String = "",

    @SerializedName("option8Text")
    var option8Text: String = "",

    @SerializedName("option9")
    var option9: String = "",

    @SerializedName("option9Font")
    var option9Font: String = "",

    @SerializedName("option9Text")
    var option9Text: String = "",

    @SerializedName("optionImage1")
    var optionImage1: String = "",

    @SerializedName("optionImage10")
    var optionImage10: String = "",

    @SerializedName("optionImage2")
    var optionImage2: String = "",

    @SerializedName("optionImage3")
    var optionImage3: String = "",

    @SerializedName("optionImage4")
    var optionImage4: String = "",

    @SerializedName("optionImage5")
    var optionImage5: String = "",

    @SerializedName("optionImage6")
    var optionImage6: String = "",

    @SerializedName("optionImage7")
    var optionImage7: String = "",

    @SerializedName("optionImage8")
    var optionImage8: String = "",

    @SerializedName("optionImage9")
    var optionImage9: String = "",

    @SerializedName("sectionId")
    var sectionId: String = "",

    @SerializedName("question")
    var question: String = "",

    @SerializedName("questionType")
    var questionType: String = "",

    @SerializedName("answer")
    var answer: String = "",

    @SerializedName("positiveMarks")
    var positiveMarks: String = "",

    @SerializedName("negativeMarks")
    var negativeMarks: String = "",

    @SerializedName("directive")
    var directive: String = "",

    @SerializedName("imageLink1")
    var imageLink1: String = "",

    @SerializedName("imageLink2")
    var imageLink2: String = "",

    @SerializedName("imageLink3")
    var imageLink3: String = "",

    @SerializedName("questionHeading")
    var questionHeading: String = "",

    @SerializedName("questionText")
    var questionText: String = "",

    @SerializedName("questionFont")
    var questionFont: String = ""
)
