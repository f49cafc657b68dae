/*
 * Wraps the "data" array of PDFNotesDynamicListDataModel items, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicListResponseModel(
    @SerializedName("data")
    var data: List<PDFNotesDynamicListDataModel> = ArrayList()
)
