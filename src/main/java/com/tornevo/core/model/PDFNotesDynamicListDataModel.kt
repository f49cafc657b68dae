/*
 * Describes one dynamic PDF notes item as listed: its image, demo and full PDF links, pricing,
 * validity and expiry, and its free, purchased and save status.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, prices and status flags included, is a String defaulting to "" when its key is
 * absent, so callers parse or compare these strings themselves.
 */
data class PDFNotesDynamicListDataModel(
    @SerializedName("demoPdf")
    var demoPdf: String = "",

    @SerializedName("expiryDate")
    var expiryDate: String = "",

    @SerializedName("freeStatus")
    var freeStatus: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("image")
    var image: String = "",

    @SerializedName("installmentAmount")
    var installmentAmount: String = "",

    @SerializedName("mrp")
    var mrp: String = "",

    @SerializedName("pdfLink")
    var pdfLink: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("purchasedStatus")
    var purchasedStatus: String = "",

    @SerializedName("saveFlag")
    var saveFlag: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("validity")
    var validity: String = ""
)
