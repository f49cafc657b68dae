/*
 * Holds one quick link entry that Gson fills from the JSON keys named in each SerializedName;
 * since every field defaults to an empty string, an absent key leaves that field empty.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuickLinkDataModel(
    @SerializedName("datetime")
    val datetime: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("sortingparam")
    val sortingparam: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("title")
    val title: String = ""
)
