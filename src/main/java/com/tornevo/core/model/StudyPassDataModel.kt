/*
 * One study pass entry with its name, its picture and the apiUrl string read from JSON.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class StudyPassDataModel(
    @SerializedName("apiUrl")
    var apiUrl: String = "",

    @SerializedName("name")
    var name: String = "",

    @SerializedName("picture")
    var picture: String = ""
)
