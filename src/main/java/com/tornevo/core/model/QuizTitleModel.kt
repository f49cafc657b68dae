/*
 * Describes one quiz: its id, title, image, question count, start and end times, attempt flag and
 * solution video settings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This type is Serializable. The times, totalquestion, and the checkattempt and showSolutionsVideo
 * flags all arrive as Strings defaulting to "", so callers parse them.
 */
data class QuizTitleModel(
    @SerializedName("checkattempt")
    var checkattempt: String = "",

    @SerializedName("dateTimeEnd")
    var dateTimeEnd: String = "",

    @SerializedName("dateTimeStart")
    var dateTimeStart: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("quizSolutionsVideo")
    var quizSolutionsVideo: String = "",

    @SerializedName("showSolutionsVideo")
    var showSolutionsVideo: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("totalquestion")
    var totalquestion: String = ""
) : Serializable
