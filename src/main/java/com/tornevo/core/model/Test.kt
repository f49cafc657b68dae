/*
 * Holds named settings read from JSON with Gson, where each SerializedName annotation binds one
 * property to the JSON key with the same text. Every setting is stored as a String rather than as
 * a boolean or number, so code that reads them must do its own parsing or comparison. The only
 * nested value, testSeries, is bound to the TestSeries class declared inside Test. No method here
 * checks or converts values. Equals, hashCode, copy and toString all come from the data-class
 * constructor properties.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. A key absent from the JSON therefore leaves its property at the empty string, and
 * an absent testSeries stays null. An empty string means the key was either not sent or sent
 * empty, and the two cases cannot be told apart afterwards. Properties are var, so any holder can
 * change them after parsing. Because they take part in equals and hashCode, changing one also
 * changes those results.
 */
data class Test(
    @SerializedName("APP_DETAILS_IN_RESULT")
    var APP_DETAILS_IN_RESULT: String = "",
    @SerializedName("COMBINED_IN_RESULT")
    var COMBINED_IN_RESULT: String = "",
    @SerializedName("ENABLE_MY_TEST_SERIES")
    var ENABLE_MY_TEST_SERIES: String = "",
    @SerializedName("PHOTO_IN_TOP_SCORERS")
    var PHOTO_IN_TOP_SCORERS: String = "",
    @SerializedName("PREVIOUS_YEAR_IN_TEST_SERIES")
    var PREVIOUS_YEAR_IN_TEST_SERIES: String = "",
    @SerializedName("SHOW_TEST_RESULT_SHARE")
    var SHOW_TEST_RESULT_SHARE: String = "",
    @SerializedName("TELEGRAM_IN_TEST_SERIES")
    var TELEGRAM_IN_TEST_SERIES: String = "",
    @SerializedName("TELEGRAM_IN_TEST_TITLE")
    var TELEGRAM_IN_TEST_TITLE: String = "",
    @SerializedName("TEST_READ_MORE_QUESTION")
    var TEST_READ_MORE_QUESTION: String = "",
    @SerializedName("TEST_TERMS_DIALOG")
    var TEST_TERMS_DIALOG: String = "",
    @SerializedName("TOP_SCORERS_ENABLED")
    var TOP_SCORERS_ENABLED: String = "",
    @SerializedName("GENERATE_SECTION_RESULT")
    var GENERATE_SECTION_RESULT: String = "",
    @SerializedName("PREVIOUS_YEAR_TAB_TITLE")
    var PREVIOUS_YEAR_TAB_TITLE: String = "",
    @SerializedName("MATHS_VIEW_ENABLED")
    var MATHS_VIEW_ENABLED: String = "",
    @SerializedName("WEBVIEW_WIDE_VIEWPORT")
    var WEBVIEW_WIDE_VIEWPORT: String = "",
    @SerializedName("SHOW_REPORT_IN_FULL_SOLUTION")
    var SHOW_REPORT_IN_FULL_SOLUTION: String = "",
    @SerializedName("APLHABETIC_TEST_OPTIONS")
    var APLHABETIC_TEST_OPTIONS: String = "",
    @SerializedName("HIDE_TEST_DURATION")
    var HIDE_TEST_DURATION: String = "",
    @SerializedName("SHOW_TEST_SERIES_PRICE")
    var SHOW_TEST_SERIES_PRICE: String = "",
    @SerializedName("HIDE_TEST_BUTTONS_ON_LOCK")
    var HIDE_TEST_BUTTONS_ON_LOCK: String = "",
    @SerializedName("TEST_SERIES_VIEW_DEMO")
    var TEST_SERIES_VIEW_DEMO: String = "",
    @SerializedName("SHOW_EXTRA_SUMMARY")
    var SHOW_EXTRA_SUMMARY: String = "",
    @SerializedName("SHOW_TEST_LANGUAGE_SELECTOR")
    var SHOW_TEST_LANGUAGE_SELECTOR: String = "",
    @SerializedName("SHOW_SUBMIT_IN_BOTTOM")
    var SHOW_SUBMIT_IN_BOTTOM: String = "",
    @SerializedName("TEST_TITLE_POSITION")
    var TEST_TITLE_POSITION: String = "",
    @SerializedName("TEST_PDF_POSITION")
    var TEST_PDF_POSITION: String = "",
    @SerializedName("TEST_SUBJECTIVE_POSITION")
    var TEST_SUBJECTIVE_POSITION: String = "",
    @SerializedName("TEST_TELEGRAM_POSITION")
    var TEST_TELEGRAM_POSITION: String = "",
    @SerializedName("TEST_TITLE_TITLE")
    var TEST_TITLE_TITLE: String = "",
    @SerializedName("TEST_PDF_TITLE")
    var TEST_PDF_TITLE: String = "",
    @SerializedName("TEST_SUBJECTIVE_TITLE")
    var TEST_SUBJECTIVE_TITLE: String = "",
    @SerializedName("TEST_TELEGRAM_TITLE")
    var TEST_TELEGRAM_TITLE: String = "",
    @SerializedName("SHOW_UNCATEGORIZED_SUBJECT")
    var SHOW_UNCATEGORIZED_SUBJECT: String = "",
    @SerializedName("HIDE_TEST_SUBJECTIVE_RESULT_DATE")
    var HIDE_TEST_SUBJECTIVE_RESULT_DATE: String = "",
    @SerializedName("SHOW_TEST_EXIT_POPUP")
    var SHOW_TEST_EXIT_POPUP: String = "",
    @SerializedName("SHOW_EXPIRY_IN_TEST_SERIES")
    var SHOW_EXPIRY_IN_TEST_SERIES: String = "",
    @SerializedName("SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST")
    var SHOW_SOLUTIONS_ON_SUBJECTIVE_TEST: String = "",
    @SerializedName("ENABLE_NEW_UI_TOP_SCORER")
    var ENABLE_NEW_UI_TOP_SCORER: String = "",
    @SerializedName("ENABLE_TEST_PASS_NAV_FLOW")
    var ENABLE_TEST_PASS_NAV_FLOW: String = "",
    @SerializedName("TEST_RESULT_NEW_UPDATED_UI")
    var TEST_RESULT_NEW_UPDATED_UI: String = "",
    @SerializedName("TEST_QUESTION_JSON_RETRY")
    var TEST_QUESTION_JSON_RETRY: String = "",
    @SerializedName("NEW_TEST_TITLE_UI")
    var NEW_TEST_TITLE_UI: String = "",
    @SerializedName("CUSTOM_FONT_IN_TEST_SERIES")
    var CUSTOM_FONT_IN_TEST_SERIES: String = "",
    @SerializedName("ZOOM_SUPPORT_IN_WEBVIEW")
    var ZOOM_SUPPORT_IN_WEBVIEW: String = "",
    @SerializedName("REMOVE_TEST_RESUME_BUTTON")
    var REMOVE_TEST_RESUME_BUTTON: String = "",
    @SerializedName("testSeries")
    var testSeries: Test.TestSeries? = null
) {
    // Bound from the JSON object under the key testSeries. Its single property, testSeriesReport,
    // is also a String that defaults to empty. All its parameters have defaults too, so a
    // testSeries object without that key gives an empty string rather than a missing value.
    data class TestSeries(
        @SerializedName("testSeriesReport")
        var testSeriesReport: String = ""
    )
}
