/*
 * One live class entry: title, link, video id, a liveStatus string and a dateAndTime string, each
 * empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class NavigationLiveClassDataModel(
    @SerializedName("dateAndTime")
    var dateAndTime: String = "",

    @SerializedName("link")
    var link: String = "",

    @SerializedName("liveStatus")
    var liveStatus: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("videoId")
    var videoId: String = ""
)
