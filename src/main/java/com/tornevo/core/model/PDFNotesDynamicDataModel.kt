/*
 * Holds one dynamic PDF notes category from the "category" key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicDataModel(
    @SerializedName("category")
    var category: String = ""
)
