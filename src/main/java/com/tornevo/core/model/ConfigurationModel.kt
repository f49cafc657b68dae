/*
 * Models the app configuration payload as a few top-level values plus sections, each section a
 * nested data class bound to one JSON object key. Almost every setting is a String: Gson stores
 * any JSON scalar there as text, so true arrives as "true" and 1 as "1", and readers have to
 * compare strings. A section whose key is absent parses to null. test instead defaults to a new
 * Test() when its key is missing, and enableReferEarn stays text.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * discountEnabled and userBlocked are the only Booleans in the whole model. Gson reads them from
 * JSON booleans or from strings; a string gives true only for "true" in any case, so "yes" or "1"
 * sent as a string gives false. The nested sections are nullable and stay null when their key is
 * missing.
 */
data class ConfigurationModel(
    @SerializedName("apiVersions")
    var apiVersions: ApiVersionsModel? = null,

    @SerializedName("appSettingsVersion")
    var appSettingsVersion: String = "",

    @SerializedName("discountEnabled")
    var discountEnabled: Boolean = false,

    @SerializedName("userBlocked")
    var userBlocked: Boolean = false,

    @SerializedName("authentication")
    var authentication: ConfigurationModel.Authentication? = null,

    @SerializedName("basic")
    var basic: ConfigurationModel.Basic? = null,

    @SerializedName("course")
    var course: ConfigurationModel.Course? = null,

    @SerializedName("folderCourse")
    var folderCourse: ConfigurationModel.FolderCourse? = null,

    @SerializedName("social")
    var social: ConfigurationModel.Social? = null,

    @SerializedName("studyMaterial")
    var studyMaterial: ConfigurationModel.StudyMaterial? = null,

    @SerializedName("test")
    var test: Test = Test(),

    @SerializedName("enableReferEarn")
    var enableReferEarn: String = "",

    @SerializedName("filterKey")
    var filterKey: ConfigurationModel.FilterKey? = null
) {

    /**
     * Holds three settings from the "authentication" object, named exactly as their uppercase JSON
     * keys; a missing key stays an empty string. The class is nested rather than inner, so Gson
     * can build it without an outer ConfigurationModel.
     */
    data class Authentication(
        @SerializedName("DISTRICT_FIELD_IN_OTP_SIGNUP")
        var DISTRICT_FIELD_IN_OTP_SIGNUP: String = "",

        @SerializedName("DISTRICT_FIELD_IN_SIGNUP")
        var DISTRICT_FIELD_IN_SIGNUP: String = "",

        @SerializedName("STATE_FIELD_IN_SIGNUP")
        var STATE_FIELD_IN_SIGNUP: String = ""
    )

    data class Basic(
        @SerializedName("HIDE_RAZORPAY_APP_ICON")
        var HIDE_RAZORPAY_APP_ICON: String = "",

        @SerializedName("OFFLINE_PLAY_BUFFER")
        var OFFLINE_PLAY_BUFFER: String = "",

        @SerializedName("BUTTON_LABEL")
        var BUTTON_LABEL: String = "",

        @SerializedName("BUTTON_TEXT")
        var BUTTON_TEXT: String = "",

        @SerializedName("BUY_BUTTON_LABEL")
        var BUY_BUTTON_LABEL: String = "",

        @SerializedName("BUY_BUTTON_TEXT")
        var BUY_BUTTON_TEXT: String = "",

        @SerializedName("BUY_NOW_TEXT")
        var BUY_NOW_TEXT: String = "",

        @SerializedName("CUSTOMIZED_PDF_FILE_NAME")
        var CUSTOMIZED_PDF_FILE_NAME: String = "",

        @SerializedName("DISABLE_SELECTION_IN_BLOG")
        var DISABLE_SELECTION_IN_BLOG: String = "",

        @SerializedName("DISPLAY_COUPON_EXPIRY_DATE_WITH_TIME")
        var DISPLAY_COUPON_EXPIRY_DATE_WITH_TIME: String = "",

        @SerializedName("ENABLE_EXOPLAYER_DOUBLE_TAP")
        var ENABLE_EXOPLAYER_DOUBLE_TAP: String = "",

        @SerializedName("ENABLE_PDF_BOOKMARK")
        var ENABLE_PDF_BOOKMARK: String = "",

        @SerializedName("ENABLE_PDF_RESUME")
        var ENABLE_PDF_RESUME: String = "",

        @SerializedName("HIDE_TIME_FROM_FEED")
        var HIDE_TIME_FROM_FEED: String = "",

        @SerializedName("INTERESTED_PAYMENT_FLOW")
        var INTERESTED_PAYMENT_FLOW: String = "",

        @SerializedName("LABEL_TEXT")
        var LABEL_TEXT: String = "",

        @SerializedName("OFFLINE_DOWNLOAD_VIDEO_PLAY")
        var OFFLINE_DOWNLOAD_VIDEO_PLAY: String = "",

        @SerializedName("OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL")
        var OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL: String = "",

        @SerializedName("OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR")
        var OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR: String = "",

        @SerializedName("PDF_WATERMARK")
        var PDF_WATERMARK: String = "",

        @SerializedName("QUALITY_DIALOG_AS_SHEET")
        var QUALITY_DIALOG_AS_SHEET: String = "",

        @SerializedName("REMOVE_DOWNLOAD_ON_LOGOUT")
        var REMOVE_DOWNLOAD_ON_LOGOUT: String = "",

        @SerializedName("RETRY_TEXT")
        var RETRY_TEXT: String = "",

        @SerializedName("SHOW_EXPIRY_DATE_IN_MY_PURCHASES")
        var SHOW_EXPIRY_DATE_IN_MY_PURCHASES: String = "",

        @SerializedName("SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC")
        var SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC: String = "",

        @SerializedName("SHOW_PURCHASE_DATE_IN_MY_PURCHASES")
        var SHOW_PURCHASE_DATE_IN_MY_PURCHASES: String = "",

        @SerializedName("VIEW_PDF_IN_ON_PAUSE")
        var VIEW_PDF_IN_ON_PAUSE: String = "",

        @SerializedName("WEBSITE_LINK")
        var WEBSITE_LINK: String = ""
    )

    /**
     * Holds the settings under the "course" key. VIDEO_PLAYER_TIMEOUT is the only nullable member
     * here and is null when absent, while every other field falls back to an empty string, so
     * readers must handle both shapes. Values such as LIVE_MAX_BUFFER_TIME are still strings, so
     * any numeric use needs toIntOrNull() or similar.
     */
    data class Course(
        @SerializedName("COURSE_WEB_TAB_TITLE")
        var COURSE_WEB_TAB_TITLE: String = "",

        @SerializedName("COURSE_WEB_TAB_URL")
        var COURSE_WEB_TAB_URL: String = "",

        @SerializedName("DYNAMIC_COURSES")
        var DYNAMIC_COURSES: String = "",

        @SerializedName("ENABLE_LINKS_IN_PINNED_MESSAGE")
        var ENABLE_LINKS_IN_PINNED_MESSAGE: String = "",

        @SerializedName("HIDE_COUNT_IN_FOLDER_COURSES")
        var HIDE_COUNT_IN_FOLDER_COURSES: String = "",

        @SerializedName("HIDE_COUPON_EXPIRY")
        var HIDE_COUPON_EXPIRY: String = "",

        @SerializedName("HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON")
        var HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON: String = "",

        @SerializedName("LIST_VIEW_IN_RECORDED_TAB")
        var LIST_VIEW_IN_RECORDED_TAB: String = "",

        @SerializedName("LIVE_MAX_BUFFER_TIME")
        var LIVE_MAX_BUFFER_TIME: String = "",

        @SerializedName("PDF_OPEN_DIRECTLY_ON_WEB")
        var PDF_OPEN_DIRECTLY_ON_WEB: String = "",

        @SerializedName("PLAY_BACKUP_URL_FOR_VODA_IDEA")
        var PLAY_BACKUP_URL_FOR_VODA_IDEA: String = "",

        @SerializedName("RECORDED_TAB_NAME_IN_FOLDER")
        var RECORDED_TAB_NAME_IN_FOLDER: String = "",

        @SerializedName("REDIRECT_FREE_VIDEOS_TO_YOUTUBE")
        var REDIRECT_FREE_VIDEOS_TO_YOUTUBE: String = "",

        @SerializedName("REMOVE_PDF_DOWNLOAD")
        var REMOVE_PDF_DOWNLOAD: String = "",

        @SerializedName("SHOW_QUALITY_DROPDOWN_IN_PLAYER")
        var SHOW_QUALITY_DROPDOWN_IN_PLAYER: String = "",

        @SerializedName("SHOW_CHAT_IN_RECORDED_VIDEOS")
        var SHOW_CHAT_IN_RECORDED_VIDEOS: String = "",

        @SerializedName("SUBJECT_TITLE_SCROLLABLE")
        var SUBJECT_TITLE_SCROLLABLE: String = "",

        @SerializedName("VIDEO_PLAYER_TIMEOUT")
        var VIDEO_PLAYER_TIMEOUT: String? = null,

        @SerializedName("VIEW_DEMO_IN_SLIDER")
        var VIEW_DEMO_IN_SLIDER: String = ""
    )

    /**
     * Holds the "folderCourse" object: thirteen FC_..._TITLE strings plus
     * SEARCH_IN_FOLDER_COURSES, all empty by default. An empty value cannot be told apart from a
     * missing key.
     */
    data class FolderCourse(
        @SerializedName("FC_ALL_DOUBTS_TITLE")
        var FC_ALL_DOUBTS_TITLE: String = "",

        @SerializedName("FC_FEED_TITLE")
        var FC_FEED_TITLE: String = "",

        @SerializedName("FC_LIVE_DOUBTS_TITLE")
        var FC_LIVE_DOUBTS_TITLE: String = "",

        @SerializedName("FC_LIVE_UPCOMING_TITLE")
        var FC_LIVE_UPCOMING_TITLE: String = "",

        @SerializedName("FC_MY_DOUBTS_TITLE")
        var FC_MY_DOUBTS_TITLE: String = "",

        @SerializedName("FC_ONLY_UPCOMING_TITLE")
        var FC_ONLY_UPCOMING_TITLE: String = "",

        @SerializedName("FC_QUIZ_TITLE")
        var FC_QUIZ_TITLE: String = "",

        @SerializedName("FC_RECORDED_TITLE")
        var FC_RECORDED_TITLE: String = "",

        @SerializedName("FC_RECORDED_UPCOMING_TITLE")
        var FC_RECORDED_UPCOMING_TITLE: String = "",

        @SerializedName("FC_TELEGRAM_TITLE")
        var FC_TELEGRAM_TITLE: String = "",

        @SerializedName("FC_TEST_TITLE")
        var FC_TEST_TITLE: String = "",

        @SerializedName("FC_VIDEO_DOUBTS_TITLE")
        var FC_VIDEO_DOUBTS_TITLE: String = "",

        @SerializedName("FC_WEB_TITLE")
        var FC_WEB_TITLE: String = "",

        @SerializedName("SEARCH_IN_FOLDER_COURSES")
        var SEARCH_IN_FOLDER_COURSES: String = ""
    )

    /**
     * Holds a single setting from the "social" object. The value is empty when absent, and the
     * whole section is null when "social" is missing.
     */
    data class Social(
        @SerializedName("EBOOKS_DYNAMIC_LINK_SHARING")
        var EBOOKS_DYNAMIC_LINK_SHARING: String = ""
    )

    /**
     * Holds two settings from the "studyMaterial" object, each an empty string unless the server
     * sends it.
     */
    data class StudyMaterial(
        @SerializedName("EXTRA_FIELDS_IN_BOOK_ORDER")
        var EXTRA_FIELDS_IN_BOOK_ORDER: String = "",

        @SerializedName("SHOW_EXPIRY_IN_STUDY_MATERIAL")
        var SHOW_EXPIRY_IN_STUDY_MATERIAL: String = ""
    )

    /**
     * Holds MAIN_TILE_FILTER_KEY from "filterKey". The section is null when that object is absent,
     * and the value is empty when only the key is missing.
     */
    data class FilterKey(
        @SerializedName("MAIN_TILE_FILTER_KEY")
        var MAIN_TILE_FILTER_KEY: String = ""
    )
}
