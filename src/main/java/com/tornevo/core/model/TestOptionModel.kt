package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestOptionModel(
    @SerializedName("fontfamily")
    var fontfamily: String = "",

    @SerializedName("option")
    var option: String = "",

    @SerializedName("optionImage")
    var optionImage: String = "",

    @SerializedName("optionNumber")
    var optionNumber: Int = 0,

    @SerializedName("textviewoption")
    var textviewoption: String = "",

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("optionVal")
    var optionVal: String = ""
) {
    // Callers read this flag both as isSelected() and as getSelected().
    fun getSelected(): Boolean = isSelected
}
