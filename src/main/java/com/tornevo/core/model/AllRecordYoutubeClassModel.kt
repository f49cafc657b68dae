/*
 * Gson row for a YouTube class item: file link, two PDF links, download link, material type, save
 * flag, thumbnail, title and chat status, all strings defaulting to empty. YoutubeClickListener
 * reads its file link, title and chat status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class AllRecordYoutubeClassModel(
    @SerializedName("chatStatus")
    var chatStatus: String = "",

    @SerializedName("concept")
    var concept: String = "",

    @SerializedName("download_link")
    var download_link: String = "",

    @SerializedName("file_link")
    var file_link: String = "",

    @SerializedName("material_type")
    var material_type: String = "",

    @SerializedName("pdfLink2")
    var pdfLink2: String = "",

    @SerializedName("pdf_link")
    var pdf_link: String = "",

    @SerializedName("save_flag")
    var save_flag: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("id")
    var id: String = ""
)
