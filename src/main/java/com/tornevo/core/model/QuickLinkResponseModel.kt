/*
 * Wraps a quick link reply: its data list of entries, message text and numeric status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class QuickLinkResponseModel(
    @SerializedName("data")
    val `data`: List<QuickLinkDataModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
