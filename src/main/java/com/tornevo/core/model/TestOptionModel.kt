/*
 * One answer option of a test question, holding its text, image, number, font and display text,
 * plus a selection flag and an optionVal string.
 */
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

    /**
     * Builds an option from values that may be null, turning each null string into an empty
     * string. optionVal is not a parameter, so it keeps its default. For example, (2, null,
     * "a.png", true, null, null) gives option "", optionImage a.png and fontfamily "".
     */
    constructor(optionNumber: Int, option: String?, optionImage: String?, isSelected: Boolean, textviewoption: String?, fontfamily: String?) : this() {
        this.optionNumber = optionNumber
        this.option = option ?: ""
        this.optionImage = optionImage ?: ""
        this.isSelected = isSelected
        this.textviewoption = textviewoption ?: ""
        this.fontfamily = fontfamily ?: ""
    }
}
