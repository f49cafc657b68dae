/*
 * Describes one test series from JSON: its title, slug and logo, prices with and without GST, an
 * offer price and kicker text, free and paid PDF links, three feature lines, and flags such as
 * paid status and whether a test pass is compulsory, all stored as strings.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The property's Java getter is renamed to getIsPaid() because the default name isPaid() would
 * clash with the member function isPaid() below, which returns the same string. The isPaid and
 * paid values come from separate JSON keys and are not linked to each other.
 */
data class TestSeriesModel(
    @SerializedName("expiryDate")
    var expiryDate: String = "",

    @SerializedName("freeTest")
    var freeTest: String = "",

    @SerializedName("freeTestpdf")
    var freeTestpdf: String = "",

    @SerializedName("gifDisplay")
    var gifDisplay: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("isPaid")
    @get:JvmName("getIsPaid")
    @set:JvmName("setIsPaid")
    var isPaid: String = "",

    @SerializedName("logo")
    var logo: String = "",

    @SerializedName("offerPrice")
    var offerPrice: String = "",

    @SerializedName("paidTestpdf")
    var paidTestpdf: String = "",

    @SerializedName("price")
    var price: String = "",

    @SerializedName("testSeriesSlug")
    var testSeriesSlug: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("totalTestTitle")
    var totalTestTitle: String = "",

    @SerializedName("paid")
    var paid: String = "",

    @SerializedName("priceWithoutGst")
    var priceWithoutGst: String = "",

    @SerializedName("priceKicker")
    var priceKicker: String = "",

    @SerializedName("testPassCompulsory")
    var testPassCompulsory: String = "",

    @SerializedName("disableDiscountCode")
    var disableDiscountCode: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("feature1")
    var feature1: String = "",

    @SerializedName("feature2")
    var feature2: String = "",

    @SerializedName("feature3")
    var feature3: String = "",

    @SerializedName("offlineTest")
    var offlineTest: String = ""
) {
    // Some callers read the flag as isPaid(), others as getIsPaid(); both return the same value.
    fun isPaid(): String = isPaid
}
