/*
 * Gson model of one recorded course item, covering its video, PDF, download, live stream, test and
 * quiz links and flags. Almost every value is kept as a string, empty by default; the exceptions
 * are ytFlag, an Int starting at 0, isShowQualities, a Boolean starting false, and three lists
 * that start as new empty ArrayLists. The secondary constructors fill only a few fields for
 * callers building records outside JSON, turning each null argument into an empty string so the
 * non-null property types hold.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The JvmName annotations fix the Java accessors of the is-prefixed properties as getIs and setIs
 * names, e.g. getIsPdfEncrypted() and setIsPdfEncrypted(), instead of Kotlin's default names for
 * such properties; renaming them changes what Java callers must call.
 */
data class AllRecordModel(
    @SerializedName("cookie_key")
    var cookie_key: String = "",

    @SerializedName("cookie_value")
    var cookie_value: String = "",

    @SerializedName("courseId")
    var courseId: String = "",

    @SerializedName("currentUrl")
    var currentUrl: String = "",

    @SerializedName("dateAndTime")
    var dateAndTime: String = "",

    @SerializedName("downloadLink")
    var downloadLink: String = "",

    @SerializedName("downloadLink2")
    var downloadLink2: String = "",

    @SerializedName("download_links")
    var download_links: List<QualityModel> = ArrayList(),

    @SerializedName("duration")
    var duration: String = "",

    @SerializedName("embedUrl")
    var embedUrl: String = "",

    @SerializedName("enable_video_download")
    var enable_video_download: String = "",

    @SerializedName("encryptedLinks")
    var encryptedLinks: List<EncryptedRecordModel> = ArrayList(),

    @SerializedName("eventDate")
    var eventDate: String = "",

    @SerializedName("fileLink")
    var fileLink: String = "",

    @SerializedName("filesCount")
    var filesCount: String = "",

    @SerializedName("folderWiseCourse")
    var folderWiseCourse: String = "",

    @SerializedName("freeContentCount")
    var freeContentCount: String = "",

    @SerializedName("freeFlag")
    var freeFlag: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("imageUrl")
    var imageUrl: String = "",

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

    @SerializedName("is_played")
    @get:JvmName("getIs_played")
    @set:JvmName("setIs_played")
    var is_played: String = "",

    @SerializedName("liveStatus")
    var liveStatus: String = "",

    @SerializedName("liveStreamLinks")
    var liveStreamLinks: List<LiveStreamModel> = ArrayList(),

    @SerializedName("materialType")
    var materialType: String = "",

    @SerializedName("maxTimeAllowed")
    var maxTimeAllowed: String = "",

    @SerializedName("mediaId")
    var mediaId: String = "",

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

    @SerializedName("recordingType")
    var recordingType: String = "",

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("secondaryUrl")
    var secondaryUrl: String = "",

    @SerializedName("studyMaterialLink")
    var studyMaterialLink: String = "",

    @SerializedName("testTitleId")
    var testTitleId: String = "",

    @SerializedName("testsCount")
    var testsCount: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("videoKey")
    var videoKey: String = "",

    @SerializedName("videoKeySecured")
    var videoKeySecured: String = "",

    @SerializedName("video_player_token")
    var video_player_token: String = "",

    @SerializedName("video_player_url")
    var video_player_url: String = "",

    @SerializedName("videosCount")
    var videosCount: String = "",

    @SerializedName("ytFlag")
    var ytFlag: Int = 0,

    @SerializedName("isShowQualities")
    var isShowQualities: Boolean = false,

    @SerializedName("chatStatus")
    var chatStatus: String = "",

    @SerializedName("downlaod_url_lower_version")
    var downlaod_url_lower_version: String = "",

    @SerializedName("downlaod_url_higher_version")
    var downlaod_url_higher_version: String = "",

    @SerializedName("video_player_lower_url")
    var video_player_lower_url: String = ""
) {
    // Callers read this flag both as isShowQualities() and as getShowQualities().
    fun getShowQualities(): Boolean = isShowQualities

    // Argument order is chatStatus, quizTitleId, testTitleId, id, title, then downloadLink2 before
    // downloadLink, then thumbnail; swapping the two download arguments swaps the links without
    // any error since both are strings.
    constructor(chatStatus: String?, quizTitleId: String?, testTitleId: String?, id: String?, title: String?, downloadLink2: String?, downloadLink: String?, thumbnail: String?) : this() {
        // Each ?: turns a null argument into an empty string, e.g. a null chatStatus leaves
        // chatStatus empty; fields not named here keep the defaults from this().
        this.chatStatus = chatStatus ?: ""
        this.quizTitleId = quizTitleId ?: ""
        this.testTitleId = testTitleId ?: ""
        this.id = id ?: ""
        this.title = title ?: ""
        this.downloadLink2 = downloadLink2 ?: ""
        this.downloadLink = downloadLink ?: ""
        this.thumbnail = thumbnail ?: ""
    }

    // Sets only id, title and downloadLink, reading each null as an empty string.
    constructor(id: String?, title: String?, downloadLink: String?) : this() {
        this.id = id ?: ""
        this.title = title ?: ""
        this.downloadLink = downloadLink ?: ""
    }

    // Copies the YouTube class row's id, title, chat status, file and PDF links, material type and
    // save flag, mapping snake_case names to camelCase ones; the row's concept, download_link and
    // thumbnail are not used, as the download links and thumbnail come from the arguments.
    constructor(model: AllRecordYoutubeClassModel, downloadLink: String?, downloadLink2: String?, thumbnail: String?) : this() {
        this.id = model.id
        this.title = model.title
        this.chatStatus = model.chatStatus
        this.fileLink = model.file_link
        this.pdfLink = model.pdf_link
        this.pdfLink2 = model.pdfLink2
        this.materialType = model.material_type
        this.saveFlag = model.save_flag
        // Only these three arguments are null-checked; the model's fields are copied as they are.
        this.downloadLink = downloadLink ?: ""
        this.downloadLink2 = downloadLink2 ?: ""
        this.thumbnail = thumbnail ?: ""
    }
}
