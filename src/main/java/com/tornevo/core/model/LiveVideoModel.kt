/*
 * Describes one class session or material entry of a course: title, thumbnail, schedule, live
 * status, and its video, stream and document links. Links come in several forms side by side.
 * There are single downloadLink and downloadLink2 strings, a downloadLinks list of QualityModel,
 * and a liveStreamLinks list of LiveStreamModel. There are also two pdf links, each paired with
 * its own key string and version string. Most flags are strings, while folder_wise_course and
 * ytFlag are Int values that default to zero.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so it can be put in a Bundle. Java serialization then also writes every non-null
 * nested QualityModel, LiveStreamModel and SpecialCourseModel, and it throws if one of them is not
 * serializable. The JvmName annotations give the three is-prefixed string properties Java
 * accessors named getIsX and setIsX. The property liveRewindEnable reads the snake_case key
 * live_rewind_enable.
 */
data class LiveVideoModel(
    @SerializedName("chatStatus")
    var chatStatus: String = "",

    @SerializedName("courseId")
    var courseId: String = "",

    @SerializedName("dateAndTime")
    var dateAndTime: String = "",

    @SerializedName("downloadLink")
    var downloadLink: String = "",

    @SerializedName("downloadLink2")
    var downloadLink2: String = "",

    @SerializedName("downloadLinks")
    var downloadLinks: List<QualityModel> = ArrayList(),

    @SerializedName("fileLink")
    var fileLink: String = "",

    @SerializedName("folder_wise_course")
    var folder_wise_course: Int = 0,

    @SerializedName("freeFlag")
    var freeFlag: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isPdf2Encrypted")
    @get:JvmName("getIsPdf2Encrypted")
    @set:JvmName("setIsPdf2Encrypted")
    var isPdf2Encrypted: String = "",

    @SerializedName("isPdfEncrypted")
    @get:JvmName("getIsPdfEncrypted")
    @set:JvmName("setIsPdfEncrypted")
    var isPdfEncrypted: String = "",

    @SerializedName("isPremiere")
    @get:JvmName("getIsPremiere")
    @set:JvmName("setIsPremiere")
    var isPremiere: String = "",

    @SerializedName("liveQuizId")
    var liveQuizId: String = "",

    @SerializedName("live_rewind_enable")
    var liveRewindEnable: String = "",

    @SerializedName("liveStatus")
    var liveStatus: String = "",

    @SerializedName("liveStreamLinks")
    var liveStreamLinks: List<LiveStreamModel> = ArrayList(),

    @SerializedName("materialType")
    var materialType: String = "",

    @SerializedName("meetingId")
    var meetingId: String = "",

    @SerializedName("pdf2EncryptionKey")
    var pdf2EncryptionKey: String = "",

    @SerializedName("pdf2_encryption_version")
    var pdf2_encryption_version: String = "",

    @SerializedName("pdfEncryptionKey")
    var pdfEncryptionKey: String = "",

    @SerializedName("pdfLink")
    var pdfLink: String = "",

    @SerializedName("pdfLink2")
    var pdfLink2: String = "",

    @SerializedName("pdf_encryption_version")
    var pdf_encryption_version: String = "",

    @SerializedName("quizTitleId")
    var quizTitleId: String = "",

    @SerializedName("recordingSchedule")
    var recordingSchedule: String = "",

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("specialCourse")
    var specialCourse: SpecialCourseModel? = null,

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("videoId")
    var videoId: String = "",

    @SerializedName("ytFlag")
    var ytFlag: Int = 0
) : Serializable
