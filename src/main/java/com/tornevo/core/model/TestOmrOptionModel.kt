package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TestOmrOptionModel(
    @SerializedName("option")
    var option: String = "",

    @SerializedName("isSelected")
    var isSelected: Boolean = false
) {
    // Callers read this flag both as isSelected() and as getSelected().
    fun getSelected(): Boolean = isSelected
}
