/*
 * Wraps the "data" array of PDFNotesDynamicDataModel items, which is empty when absent.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class PDFNotesDynamicResponseModel(
    @SerializedName("data")
    var data: List<PDFNotesDynamicDataModel> = ArrayList()
)
