/*
 * Groups YoutubeClassExamListModel items under a section label. The list is a mutable ArrayList
 * that is empty by default.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class SectionModel(
    @SerializedName("sectionLabel")
    var sectionLabel: String = "",

    @SerializedName("itemArrayList")
    var itemArrayList: ArrayList<YoutubeClassExamListModel> = ArrayList()
)
