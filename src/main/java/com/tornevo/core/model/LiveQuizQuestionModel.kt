/*
 * One live quiz question with its text and image, five text options, five option images, an id and
 * an answer string. The options and images are separate numbered properties rather than lists.
 * Code that walks them has to name option_1 to option_5 and option_image_1 to option_image_5 one
 * by one, and any left unset stays an empty string.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class LiveQuizQuestionModel(
    @SerializedName("answer")
    var answer: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("option_1")
    var option_1: String = "",

    @SerializedName("option_2")
    var option_2: String = "",

    @SerializedName("option_3")
    var option_3: String = "",

    @SerializedName("option_4")
    var option_4: String = "",

    @SerializedName("option_5")
    var option_5: String = "",

    @SerializedName("option_image_1")
    var option_image_1: String = "",

    @SerializedName("option_image_2")
    var option_image_2: String = "",

    @SerializedName("option_image_3")
    var option_image_3: String = "",

    @SerializedName("option_image_4")
    var option_image_4: String = "",

    @SerializedName("option_image_5")
    var option_image_5: String = "",

    @SerializedName("question")
    var question: String = "",

    @SerializedName("question_image")
    var question_image: String = ""
)
