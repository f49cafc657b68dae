/*
 * Gson model of a table of version strings, one for each of sixteen API areas such as course
 * lists, test series, notes, sliders and popups.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is the upper-case property name itself and each value stays a string, empty when
 * the key is absent; any ordering taken on them as strings puts "10" before "9", so numeric
 * comparison needs parsing first.
 */
data class ApiVersionsModel(
    @SerializedName("CLONINGAPP_API_VERSION")
    var CLONINGAPP_API_VERSION: String = "",

    @SerializedName("CURRENCY_API_VERSION")
    var CURRENCY_API_VERSION: String = "",

    @SerializedName("FOLDER_LEVEL_COURSE_LIST_API_VERSION")
    var FOLDER_LEVEL_COURSE_LIST_API_VERSION: String = "",

    @SerializedName("FREE_TEST_SERIES_API_VERSION")
    var FREE_TEST_SERIES_API_VERSION: String = "",

    @SerializedName("LIVE_TEST_SERIES_API_VERSION")
    var LIVE_TEST_SERIES_API_VERSION: String = "",

    @SerializedName("NORMAL_COURSE_CATEGORY_API_VERSION")
    var NORMAL_COURSE_CATEGORY_API_VERSION: String = "",

    @SerializedName("NORMAL_COURSE_LIST_API_VERSION")
    var NORMAL_COURSE_LIST_API_VERSION: String = "",

    @SerializedName("NOTES_CATEGORY_API_VERSION")
    var NOTES_CATEGORY_API_VERSION: String = "",

    @SerializedName("PAID_TEST_SERIES_API_VERSION")
    var PAID_TEST_SERIES_API_VERSION: String = "",

    @SerializedName("PDF_NOTES_CATEGORY_API_VERSION")
    var PDF_NOTES_CATEGORY_API_VERSION: String = "",

    @SerializedName("POPUP_API_VERSION")
    var POPUP_API_VERSION: String = "",

    @SerializedName("POSTS_API_VERSION")
    var POSTS_API_VERSION: String = "",

    @SerializedName("QUICKLINKS_API_VERSION")
    var QUICKLINKS_API_VERSION: String = "",

    @SerializedName("QUIZ_TEST_SERIES_API_VERSION")
    var QUIZ_TEST_SERIES_API_VERSION: String = "",

    @SerializedName("SLIDER_API_VERSION")
    var SLIDER_API_VERSION: String = "",

    @SerializedName("SOCIAL_LINK_URL_API_VERSION")
    var SOCIAL_LINK_URL_API_VERSION: String = ""
)
